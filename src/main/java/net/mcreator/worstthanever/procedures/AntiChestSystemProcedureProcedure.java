package net.mcreator.worstthanever.procedures;

import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AntiChestSystemProcedureProcedure {
	@SubscribeEvent
	public static void onLootTableLoad(LootTableLoadEvent event) {
		// Substring match on "chests/" or "barrels/". Only "main" and "pool0" through "pool19",
		// the names Forge gives unnamed pools, are removed; pools with other names stay.
		String tableName = event.getName().toString();
		if (tableName.contains("chests/") || tableName.contains("barrels/")) {
			if (event.getTable().getPool("main") != null) {
				event.getTable().removePool("main");
			}
			for (int i = 0; i < 20; i++) {
				if (event.getTable().getPool("pool" + i) != null) {
					event.getTable().removePool("pool" + i);
				}
			}
		}
	}
}
