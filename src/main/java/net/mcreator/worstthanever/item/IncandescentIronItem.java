/*
 * An uncommon item that, when used on a target, first lets the superclass handle the use. It then
 * passes the level and player from the context to the iron-checking procedure.
 */
package net.mcreator.worstthanever.item;

import net.mcreator.worstthanever.procedures.IronCheckerProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class IncandescentIronItem extends Item {
	public IncandescentIronItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40759_).m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		IronCheckerProcedure.execute(context.m_43725_(), context.m_43723_());
		// The superclass result is discarded, so this method returns SUCCESS whatever super
		// returned.
		return InteractionResult.SUCCESS;
	}
}
