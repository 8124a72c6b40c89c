// Stand-in for Fabric API: the data generator, empty.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
