/*
 * Client-side entry point whose initializer does nothing at startup.
 */
package com.example.unlimiteditems.client;

import net.fabricmc.api.ClientModInitializer;

public class UnlimitedItemsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
