// Stand-in for the game: a button.
package net.minecraft;

public class class_4185 extends Widget {
	public boolean field_22763 = true;
	private class_2561 message;
	private final class_4241 action;

	private class_4185(class_2561 message, class_4241 action) {
		this.message = message;
		this.action = action;
	}

	public static class_7840 method_46430(class_2561 message, class_4241 action) {
		return new class_7840(new class_4185(message, action));
	}

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	public String getLabel() {
		return this.message.getString();
	}

	public void click() {
		if (this.field_22763) {
			this.action.onPress(this);
		}
	}

	@Override
	public void draw(class_332 context) {
		context.method_51439(null, class_2561.method_43470("[" + getLabel() + (this.field_22763 ? "]" : "] (inactive)")),
			this.x, this.y, 0xFFFFFFFF, true);
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public static class class_7840 {
		private final class_4185 button;

		class_7840(class_4185 button) {
			this.button = button;
		}

		public class_7840 method_46434(int x, int y, int width, int height) {
			// Width and height are ignored here, whereas the game's builder keeps them as the
			// button's size.
			this.button.x = x;
			this.button.y = y;
			return this;
		}

		public class_4185 method_46431() {
			return this.button;
		}
	}
}
