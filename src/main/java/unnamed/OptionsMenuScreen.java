/*
 * Builds a menu screen of three buttons that share one select command group and, when a button is
 * chosen, replaces the current screen through the application instance with the screen that
 * matches it. The constructor registers this screen as the listener of each button, so every
 * selection arrives in onSelect, which tells the buttons apart by object identity.
 */
package unnamed;

import javax.microedition.lcdui.Command;

import de.lanvalix.bossfactor.Main;

public final class OptionsMenuScreen extends BaseScreen  implements ActionListener{
	
	private ButtonItem firstOption;
	private ButtonItem secondOption;
	private ButtonItem thirdOption;
	/**
	 * This one group is shared by all three buttons and is also set as the screen's button group;
	 * onSelect compares against it so that events from any other group are ignored.
	 */
	private final ButtonGroup selectCommand = new ButtonGroup(StringTable.get(66), Command.OK, 1);

	public OptionsMenuScreen() {
		super(StringTable.get(0), StyleRegistry.mainMenuScreen);

		this.firstOption = new ButtonItem("", StringTable.get(115), StyleRegistry.mainMenuButton);
		this.firstOption.setGroup(this.selectCommand);
		this.firstOption.setListener(this);
		
		this.secondOption = new ButtonItem("", StringTable.get(116), StyleRegistry.mainMenuButton);
		this.secondOption.setGroup(this.selectCommand);
		this.secondOption.setListener(this);

		this.thirdOption = new ButtonItem("", StringTable.get(117), StyleRegistry.mainMenuButton);
		this.thirdOption.setGroup(this.selectCommand);
		this.thirdOption.setListener(this);
		
		this.addItem(this.firstOption);
		this.addItem(this.secondOption);
		this.addItem(this.thirdOption);
		this.setButtonGroup(this.selectCommand);
		this.addCommand(StyleRegistry.closeButton);
	}

	/**
	 * Relies on Main.instance, which Main.startApp sets before any screen is shown. An item
	 * matching none of the three buttons leaves the current screen unchanged.
	 */
	public final void onSelect(ButtonGroup group, Item item) {
		if(group == this.selectCommand) {
			if(item == this.firstOption) {
				Main.instance.setScreen(new FirstScreen());
			}
			else if(item == this.secondOption) {
				Main.instance.setScreen(new SecondScreen());
			}
			else if(item == this.thirdOption) {
				Main.instance.setScreen(new ThirdScreen());
			}
		}
		
	}
}
