/*
 * Drives the mod through its client tick and its mixin handlers without a running game. joinTheMod
 * calls load once before any test; load constructs the mod and collects its key mappings. After
 * that the tests share the static player, serverPlayer and key state, so each test must leave them
 * as it found them. tick sets the held stack and the key, posts a client tick and reports both
 * players' tags and the client's used hand. handle calls a mixin handler by reflection and reports
 * what its callback recorded.
 */
package com.nornetix.simplyusekey;

import static example.Example.*;
import static org.junit.Assert.*;

import com.github.L_Ender.cataclysm.init.ModItems;
import com.nornetix.simplyusekey.client.KeyBindings;
import com.nornetix.simplyusekey.mixin.*;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.sweenus.simplyswords.item.UniqueSwordItem;
import org.junit.*;
import org.spongepowered.asm.mixin.injection.callback.*;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class SimplyUseKeyTest {
    /**
     * What tick reports when neither player has a tag and the client is using no hand.
     */
    static final String NOTHING = "tags [], using null; server tags []";
    static List<KeyMapping> mappings;

    @BeforeClass
    public static void joinTheMod() throws Exception {
        mappings = load();
    }

    // Calls a handler as its woven target would: the value it sets, or whether it cancels.
    static Object handle(Class<?> mixin, String name, CallbackInfo ci, Object... args) throws Exception {
        // Matches by name alone; get throws NoSuchElementException when the mixin declares no such
        // method.
        Method handler = Arrays.stream(mixin.getDeclaredMethods()).filter(m -> m.getName().equals(name)).findAny().get();
        handler.setAccessible(true);
        // The injector takes the callback as its last parameter, so it is appended after the
        // target's arguments: (patch, null, null) becomes (patch, null, null, ci).
        Object[] all = Arrays.copyOf(args, args.length + 1);
        all[args.length] = ci;
        // Static handlers get no receiver; others get a fresh mixin instance from the public
        // no-argument constructor.
        handler.invoke(Modifier.isStatic(handler.getModifiers()) ? null : mixin.getConstructor().newInstance(), all);
        // A returnable callback reports the value the handler set, or null if it set none; a plain
        // callback reports whether the handler cancelled it.
        return ci instanceof CallbackInfoReturnable<?> cir ? cir.getReturnValue() : ci.isCancelled();
    }

    static Object aim(String name, Object... args) throws Exception {
        // The callback is cancellable, so a handler may set a return value.
        return handle(HelperMethodsMixin.class, name, new CallbackInfoReturnable<>(name, true), args);
    }

    @Test
    public void keyIsRegisteredOnTheModBusAndTranslated() throws Exception {
        // Exactly one mapping must be registered. The language file must name both the category
        // and the key as quoted strings.
        assertEquals(List.of(KeyBindings.EXAMPLE_KEY), mappings);
        String lang = new String(getClass().getResourceAsStream("/assets/simplyusekey/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains('"' + KeyBindings.KEY_CATEGORY + '"') && lang.contains('"' + KeyBindings.KEY_EXAMPLE + '"'));
    }

    @Test
    public void keyUsesTheSimplySwordsWeaponWhileHeld() throws Exception {
        ItemStack sword = item("simplyswords:sword");
        // The result of this first tick is not checked; the assertion is on the second tick, with
        // the key still held.
        tick(sword, true, Phase.END);
        assertEquals("tags [canuseskill], using MAIN_HAND; server tags [canuseskill]", tick(sword, true, Phase.END));
        assertEquals(NOTHING, tick(sword, false, Phase.END));
        tick(sword, true, Phase.END);
        // With the sword held and the key down before, switching to a stick with the key released
        // must clear both players.
        assertEquals(NOTHING, tick(item("minecraft:stick"), false, Phase.END));
    }

    @Test
    public void otherItemsEmptyHandStartPhaseAndNoPlayerChangeNothing() throws Exception {
        assertEquals(NOTHING, tick(item("minecraft:stick"), true, Phase.END));
        assertEquals(NOTHING, tick(ItemStack.EMPTY, true, Phase.END));
        ItemStack sword = item("simplyswords:sword");
        assertEquals(NOTHING, tick(sword, true, Phase.START));
        // Runs a tick with no client player; the next line restores it for later tests.
        Minecraft.m_91087_().f_91074_ = null;
        assertEquals(NOTHING, tick(sword, true, Phase.END));
        Minecraft.m_91087_().f_91074_ = player;
    }

    @Test
    public void guardStepsAsideOnlyForTaggedPlayers() throws Exception {
        // A player tagged "other" leaves the return value unset (null); the two skill tags force
        // false.
        for (String tag : List.of("canuseskill", "ts_canuse", "other")) {
            ServerPlayer tagged = new ServerPlayer();
            tagged.m_20049_(tag);
            // The two trailing nulls fill the handler's remaining target parameters.
            assertEquals(tag.equals("other") ? null : false, handle(GuardSkillMixin.class, "isHoldingWeaponAvailable",
                    new CallbackInfoReturnable<>("", true), new PlayerPatch<>(tagged), null, null));
        }
    }

    @Test
    public void durationIsKeptOnlyForSimplySwordsAndCataclysmWeapons() throws Exception {
        // Only the first three stacks, a Simply Swords unique sword and two Cataclysm weapons, are
        // expected to cancel the callback. A plain item and the empty stack are not.
        List<ItemStack> stacks = List.of(new ItemStack(new UniqueSwordItem()), new ItemStack(ModItems.THE_IMMOLATOR.get()),
                new ItemStack(ModItems.THE_ANNIHILATOR.get()), new ItemStack(new Item()), ItemStack.EMPTY);
        for (ItemStack stack : stacks) {
            assertEquals(stacks.indexOf(stack) < 3, handle(EpicFightPlayerEventsMixin.class, "preventBlockDurationOverride",
                    new CallbackInfo("", true), new LivingEntityUseItemEvent.Start(stack), null));
        }
    }

    @Test
    public void abilitiesAimAtTheLockOnTarget() throws Exception {
        ServerPlayer target = new ServerPlayer();
        // Creating the patch records it for serverPlayer, so a lookup finds it; a fresh
        // ServerPlayer has none.
        PlayerPatch<ServerPlayer> patch = new PlayerPatch<>(serverPlayer);
        for (ServerPlayer noPatchOrNoTarget : List.of(new ServerPlayer(), serverPlayer)) {
            // Both without a patch and with a patch that has no target, neither handler sets a
            // value.
            assertNull(aim("findClosestTarget", noPatchOrNoTarget, 1.0, 1.0));
            assertNull(aim("getTargetedEntity", noPatchOrNoTarget, 8));
        }
        patch.target = target;
        // serverPlayer sits at the origin, so the target's squared distance is 81.
        // findClosestTarget still returns it, while getTargetedEntity with range 8 returns null
        // because 81 > 64. At x=8 the squared distance is 64, and the target is returned, so the
        // boundary counts as in range.
        target.x = 9;
        assertEquals(Optional.of(target), aim("findClosestTarget", serverPlayer, 1.0, 1.0));
        assertNull(aim("getTargetedEntity", serverPlayer, 8));
        target.x = 8;
        assertEquals(target, aim("getTargetedEntity", serverPlayer, 8));
    }
}
