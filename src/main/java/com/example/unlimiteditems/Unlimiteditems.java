/*
 * Server-side entry point: at mod load it logs a start message and registers a callback so that,
 * whenever the command registration event fires, the unlimiteditems command tree is added to the
 * dispatcher.
 */
package com.example.unlimiteditems;

import com.example.unlimiteditems.command.UnlimitedItemsCommand;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Unlimiteditems implements ModInitializer {
	public static final String MOD_ID = "unlimiteditems";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Resource key for the mod's infinity entry, typed to the same class_1887 registry that the
	 * command handlers search.
	 */
	public static final class_5321<class_1887> INFINITY = class_5321.method_29179(
			class_7924.field_41265,
			class_2960.method_60655(MOD_ID, "infinity")
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Unlimited Items initialized!");

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			UnlimitedItemsCommand.register(dispatcher);
		});
	}
}
