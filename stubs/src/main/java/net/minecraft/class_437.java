// Stand-in for the game: a screen, drawn as lines of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	public final List<Widget> widgets = new ArrayList<>();
	protected int field_22789;
	protected int field_22790;
	protected class_327 field_22793;
	protected class_310 client;

	/**
	 * The title is dropped here, whereas the game's screen keeps it.
	 */
	protected class_437(class_2561 title) {
	}

	public void method_25423(class_310 client, int width, int height) {
		this.client = client;
		this.field_22789 = width;
		this.field_22790 = height;
		this.field_22793 = client.field_1772;
		this.widgets.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends Widget> T method_37063(T widget) {
		this.widgets.add(widget);
		return widget;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (Widget widget : this.widgets) {
			widget.draw(context);
		}
	}

	public boolean method_25421() {
		return true;
	}

	public void method_25419() {
		this.client.method_1507(null);
	}
}
