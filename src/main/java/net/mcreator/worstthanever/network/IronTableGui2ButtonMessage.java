/*
 * Carries an iron table button press with block coordinates to the server and runs the iron table
 * procedure, which takes its inputs as a map rather than as arguments. The buffer constructor
 * reads the four ints that buffer() writes, in the same order. handler() queues handleButtonAction
 * on the main thread with the sender, and registerMessage registers the message through
 * WorstThanEverMod.addNetworkMessage at common setup.
 */
package net.mcreator.worstthanever.network;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.worstthanever.WorstThanEverMod;
import net.mcreator.worstthanever.procedures.OnIronTableGuiButtonPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class IronTableGui2ButtonMessage {
	private final int buttonID, x, y, z;

	public IronTableGui2ButtonMessage(FriendlyByteBuf buffer) {
		// Order must mirror buffer(): button ID, then x, y, z.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public IronTableGui2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(IronTableGui2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(IronTableGui2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The procedure runs later on the main thread; the packet is marked handled straight away.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			// Map.of rejects null values, so world must be non-null here; the map keys are
			// "world", "x", "y" and "z", and the coordinates are boxed as Integer.
			OnIronTableGuiButtonPressedProcedure.execute(Map.of("world", world, "x", x, "y", y, "z", z));
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WorstThanEverMod.addNetworkMessage(IronTableGui2ButtonMessage.class, IronTableGui2ButtonMessage::buffer, IronTableGui2ButtonMessage::new, IronTableGui2ButtonMessage::handler);
	}
}
