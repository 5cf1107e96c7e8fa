/*
 * Tests the incandescent iron item's use-on-block action. Each test holds a stack in the main
 * hand, uses it on a fixed block position, and checks the held count and the number of ingots in
 * the main inventory.
 */
package net.mcreator.worstthanever;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.worstthanever.init.WorstThanEverModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import standin.Host;

class IronCheckerTest extends HostedTest {
	private static final BlockPos POS = new BlockPos(0, 63, 0);

	private static int ingots(Player player) {
		// Sums the stack sizes of Items.f_42416_ across the main inventory, so ingots split over
		// several slots still count once each.
		return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == Items.f_42416_).mapToInt(ItemStack::m_41613_).sum();
	}

	@Test
	void usingIncandescentIronOnABlockWorksOneIntoAnIngot() {
		Player player = Host.login("Steve");
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(WorstThanEverModItems.INCANDESCENT_IRON.get(), 2));
		// Of two held items, one is used up and exactly one ingot appears.
		assertEquals(InteractionResult.SUCCESS, Host.useItemOn(player, POS));
		assertEquals(1, player.m_21205_().m_41613_());
		assertEquals(1, ingots(player));
	}

	@Test
	void anotherItemInHandOrTheClientSideChangesNothing() {
		Player player = Host.login("Steve");
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42398_, 2));
		// Calling the item's use method while another item is in hand still returns SUCCESS but
		// changes neither count.
		assertEquals(InteractionResult.SUCCESS, WorstThanEverModItems.INCANDESCENT_IRON.get().m_6225_(new UseOnContext(player, POS)));
		assertEquals(2, player.m_21205_().m_41613_());
		assertEquals(0, ingots(player));
		// The client's own player runs the same use, and nothing is consumed or added on that
		// side.
		Player client = Minecraft.m_91087_().f_91074_;
		client.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(WorstThanEverModItems.INCANDESCENT_IRON.get(), 2));
		Host.useItemOn(client, POS);
		assertEquals(2, client.m_21205_().m_41613_());
		assertEquals(0, ingots(client));
	}
}
