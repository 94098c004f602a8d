package mchorse.metamorph.api.morphs;

import java.util.ArrayList;
import java.util.List;

import mchorse.metamorph.api.abilities.IAbility;
import mchorse.metamorph.api.abilities.IAction;
import mchorse.metamorph.api.abilities.IAttackAbility;

/** Stand-in for the host's per-morph settings: abilities, action, attack, health and speed. */
public class MorphSettings {
	public List<IAbility> abilities = new ArrayList<IAbility>();
	public IAction action;
	public IAttackAbility attack;
	public int health = 20;
	public float speed = 0.1F;
}
