package net.nortetia.tinies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

class MobTest {
	private static final List<String> GENERIC_SOUNDS = Arrays.asList("basesiren", "tinyhowitzer", "tinyrecon", "vacomatic");
	private static final List<String> CREATURES = Arrays.asList("tinyaircraftcarrier", "tinyburan", "tinyburancargodoors");
	private static final List<String> FLYING = Arrays.asList("tinyf15", "tinyf15smtd");
	/** Width and height of each mob, in the order of Mobs.NAMES. */
	private static final float[][] SIZES = { { 0.2f, 1.3f }, { 0.6f, 1.8f }, { 0.8f, 0.5f }, { 1, 1 }, { 0.6f, 0.5f }, { 1, 1 },
			{ 0.25f, 0.3f }, { 0.25f, 0.3f }, { 0.6f, 1.8f }, { 0.6f, 1.8f }, { 0.6f, 1.8f }, { 0.6f, 0.5f }, { 0.6f, 1.8f }, { 1, 1 },
			{ 0.6f, 1.8f }, { 1, 1 }, { 1, 1 }, { 1, 1 }, { 0.75f, 0.5f }, { 0.6f, 1 } };

	private static Double attribute(EntityLiving mob, IAttribute attribute) {
		return mob.func_110148_a(attribute) == null ? null : mob.func_110148_a(attribute).func_111125_b();
	}

	@Test
	void summonedMobHasItsStatsAndFlags() throws ReflectiveOperationException {
		SoundEvent hurt = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		SoundEvent death = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		for (int i = 0; i < Mobs.NAMES.length; i++) {
			String name = Mobs.NAMES[i];
			EntityLiving mob = Mobs.summon(name);
			boolean generic = GENERIC_SOUNDS.contains(name);
			assertEquals(SIZES[i][0], mob.field_70130_N, name);
			assertEquals(SIZES[i][1], mob.field_70131_O, name);
			assertEquals(5, Mobs.field(mob, "field_70728_aV"), name);
			assertFalse(mob.func_70045_F(), name);
			assertTrue(mob.func_175446_cd() && mob.func_104002_bU(), name);
			assertEquals(false, Mobs.call(mob, "func_70692_ba"), name);
			assertNull(Mobs.call(mob, "func_146068_u"), name);
			assertEquals(1.0F, Mobs.call(mob, "func_70599_aP"), name);
			assertNull(Mobs.call(mob, "func_184639_G"), name);
			assertEquals(generic ? hurt : null, Mobs.call(mob, "func_184601_bQ", DamageSource.field_76377_j), name);
			assertEquals(generic ? death : null, Mobs.call(mob, "func_184615_bR"), name);
			assertEquals(0.0, attribute(mob, SharedMonsterAttributes.field_188791_g), name);
			assertEquals(name.equals("tinybattleship") ? 0.4 : 0.3, attribute(mob, SharedMonsterAttributes.field_111263_d), name);
			assertEquals(10.0, attribute(mob, SharedMonsterAttributes.field_111267_a), name);
			assertEquals(10.0F, mob.func_110143_aJ(), name);
			// The aircraft carrier, buran and buran cargo doors are creatures: they have no attack
			// damage, which their null checks skip.
			assertEquals(CREATURES.contains(name) ? null : 3.0, attribute(mob, SharedMonsterAttributes.field_111264_e), name);
		}
	}

	@Test
	void hitsTakeHealthAndEachImmunitySkipsOnlyItsOwnDamage() {
		for (String name : Mobs.NAMES) {
			EntityLiving mob = Mobs.summon(name);
			boolean drownImmune = name.equals("basesiren"), cactusImmune = name.equals("vacomatic");
			assertEquals(!drownImmune, mob.func_70097_a(DamageSource.field_76369_e, 1), name);
			assertEquals(!cactusImmune, mob.func_70097_a(DamageSource.field_76367_g, 1), name);
			assertTrue(mob.func_70097_a(DamageSource.field_76377_j, 1), name);
			assertEquals(drownImmune || cactusImmune ? 8 : 7, mob.func_110143_aJ(), name);
		}
	}

	@Test
	void jetsFlyKeepGravityOffAndTakeNoFallDamage() throws ReflectiveOperationException {
		for (String name : Mobs.NAMES) {
			EntityLiving mob = Mobs.summon(name);
			boolean flying = FLYING.contains(name);
			assertEquals(flying, mob.func_70661_as() instanceof PathNavigateFlying, name);
			assertEquals(flying, mob.func_70605_aq() instanceof EntityFlyHelper, name);
			assertEquals(flying ? 0.3 : null, attribute(mob, SharedMonsterAttributes.field_193334_e), name);
			// A 10-block fall, as the game reports it: falling, then landing.
			Mobs.call(mob, "func_184231_a", -10.0, false, null, null);
			Mobs.call(mob, "func_184231_a", 0.0, true, null, null);
			mob.func_180430_e(10, 1);
			assertEquals(flying ? 10 : -4, mob.func_110143_aJ(), name);
		}
	}

	@Test
	void jetGravityStaysOffWhateverIsAskedAndAfterATick() {
		for (String name : FLYING) {
			EntityLiving jet = Mobs.summon(name);
			jet.func_189654_d(false);
			assertTrue(jet.func_189652_ae(), name);
			jet.func_70071_h_();
			assertTrue(jet.func_189652_ae(), name);
		}
	}
}
