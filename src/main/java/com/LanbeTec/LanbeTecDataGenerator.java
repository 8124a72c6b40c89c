/*
 * Registers a data-generation entry point whose callback generates nothing and leaves the given
 * generator untouched.
 */
package com.LanbeTec;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class LanbeTecDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// No data to generate
	}
}
