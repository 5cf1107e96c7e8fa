/*
 * Sends a copper table button press with the table's x, y, z to the server and runs the copper
 * table procedure there. Decoding in the buffer constructor mirrors buffer() field for field;
 * handler() defers handleButtonAction to the main thread with the sender, and registerMessage
 * passes encoder, decoder and handler to WorstThanEverMod.addNetworkMessage at common setup.
 */
package net.mcreator.worstthanever.network;

import java.util.function.Supplier;

import net.mcreator.worstthanever.WorstThanEverMod;
import net.mcreator.worstthanever.procedures.OnCopperTableGuiButtonPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CopperTableGuyButtonMessage {
	private final int buttonID, x, y, z;

	public CopperTableGuyButtonMessage(FriendlyByteBuf buffer) {
		// Field order here must match buffer(): button ID first, then x, y and z; any mismatch
		// shifts every value silently.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CopperTableGuyButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CopperTableGuyButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CopperTableGuyButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferring through enqueueWork keeps the world change on the main thread instead of the
		// network thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// Button 0 is the only ID handled; others are ignored.
		if (buttonID == 0) {
			OnCopperTableGuiButtonPressedProcedure.execute(entity, world, x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WorstThanEverMod.addNetworkMessage(CopperTableGuyButtonMessage.class, CopperTableGuyButtonMessage::buffer, CopperTableGuyButtonMessage::new, CopperTableGuyButtonMessage::handler);
	}
}
