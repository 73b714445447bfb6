/*
 * Once every 20 ticks for each server player, finds treasure maps in the main inventory whose
 * target marker lies within the configured horizontal radius and marks each new one as visited.
 * Each qualifying map must belong to the player's current dimension, and its target is recorded on
 * the player's visited-treasure attachment with the marker's decoration type id. Newly visited
 * maps may also be renamed with a configured format. The attachment is written back once, after
 * the whole scan.
 */
package com.vallano.beenthere.event;

import com.vallano.beenthere.Config;
import com.vallano.beenthere.attachment.ModAttachments;
import com.vallano.beenthere.attachment.VisitedTreasure;
import com.vallano.beenthere.attachment.VisitedTreasures;
import com.vallano.beenthere.util.TreasureMapHelper;

import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class PlayerTickHandler {

	private static final int SCAN_INTERVAL_TICKS = 20;

	@SubscribeEvent
	public void onPlayerTick(PlayerTickEvent.Post event) {
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		// Client-side players are skipped above, and this modulo limits the scan to ticks whose
		// count is a multiple of the interval.
		if (player.tickCount % SCAN_INTERVAL_TICKS != 0)
			return;

		double radius = Config.EXPLORATION_RADIUS.get();

		VisitedTreasures current = player.getData(ModAttachments.VISITED_TREASURES);
		// The result of with replaces this reference, so the identity check at the end writes only
		// when something was added.
		VisitedTreasures updated = current;

		for (ItemStack stack : player.getInventory().items) {
			Optional<MapDecorations.Entry> treasureEntry = TreasureMapHelper.getTreasureEntry(stack);
			if (treasureEntry.isEmpty())
				continue;

			MapDecorations.Entry entry = treasureEntry.get();

			ResourceKey<Level> mapDimension = getMapDimension(player, stack);
			// Marker coordinates are world coordinates of the map's own dimension, so maps with no
			// saved data or from another dimension are skipped.
			if (mapDimension == null || !mapDimension.equals(player.level().dimension()))
				continue;

			// Distance is horizontal only: radius 32, marker (100, 200), player (120, 215) gives
			// 400 + 225 = 625, within 1024.
			double distSq = Mth.square(player.getX() - entry.x()) + Mth.square(player.getZ() - entry.z());
			if (distSq > radius * radius)
				continue;

			ResourceLocation typeId = TreasureMapHelper.getDecorationTypeId(entry.type());
			if (updated.isVisited(mapDimension, entry.x(), entry.z(), typeId, radius))
				continue;

			// Coordinates are truncated to int here, while the isVisited check above is given the
			// unrounded values and the radius.
			updated = updated.with(new VisitedTreasure(mapDimension, (int) entry.x(), (int) entry.z(), typeId));
			renameIfNeeded(stack);
		}

		if (updated != current) {
			player.setData(ModAttachments.VISITED_TREASURES, updated);
		}
	}

	private static ResourceKey<Level> getMapDimension(ServerPlayer player, ItemStack stack) {
		MapId mapId = stack.get(DataComponents.MAP_ID);
		if (mapId == null)
			return null;

		MapItemSavedData mapData = player.level().getMapData(mapId);
		return mapData == null ? null : mapData.dimension;
	}

	private static void renameIfNeeded(ItemStack stack) {
		String format = Config.NAME_TAG_FORMAT.get();
		if (format == null || format.isBlank())
			return;

		// The current display name, including any earlier custom name, becomes the argument to the
		// format.
		String baseName = stack.getHoverName().getString();
		stack.set(DataComponents.CUSTOM_NAME, Component.literal(String.format(format, baseName)));
	}
}
