// Stand-in for the game: the player.
package net.minecraft;

public class class_746 {
	private class_243 pos;
	private float yaw;
	private float pitch;
	private class_1799 chest = new class_1799(null);
	private boolean gliding;

	public class_746(double x, double y, double z) {
		this.pos = new class_243(x, y, z);
	}

	public class_243 method_19538() {
		return this.pos;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(method_23317()), method_31478(), (int) Math.floor(method_23321()));
	}

	public double method_23317() {
		return this.pos.field_1352;
	}

	public double method_23321() {
		return this.pos.field_1350;
	}

	public int method_31478() {
		return (int) Math.floor(this.pos.field_1351);
	}

	public float method_36454() {
		return this.yaw;
	}

	public float method_36455() {
		return this.pitch;
	}

	public void method_36457(float pitch) {
		this.pitch = pitch;
	}

	/** The chest is the only slot here. */
	public class_1799 method_6118(class_1304 slot) {
		// Any slot gives the chest stack here, unlike the game, which returns the stack in the
		// slot asked for.
		return this.chest;
	}

	public boolean method_6128() {
		return this.gliding;
	}

	public void setPosition(double x, double y, double z) {
		this.pos = new class_243(x, y, z);
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public void setChest(class_1799 stack) {
		this.chest = stack;
	}

	public void setGliding(boolean gliding) {
		this.gliding = gliding;
	}
}
