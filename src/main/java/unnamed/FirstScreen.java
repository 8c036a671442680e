package unnamed;

import javax.microedition.lcdui.Command;

import de.lanvalix.bossfactor.Main;

/**
 * The test: the questions of the test at Main.currentTest, one after the other, each with its
 * answers as buttons; after the last, the result for the points that the answers gave.
 */
public final class FirstScreen extends BaseScreen implements ActionListener {
	private final ButtonGroup answerCommand = new ButtonGroup(StringTable.get(66), Command.OK, 1);
	/**
	 * The sum of the chosen answers' points. Each new screen starts at 0.
	 */
	private int points;

	public FirstScreen() {
		super(StringTable.get(115), StyleRegistry.testScreen);
		this.addCommand(StyleRegistry.backButton);
		this.setButtonGroup(this.answerCommand);
		// Set to -1 so the first next() shows question 0.
		Main.instance.currentQuestion = -1;
		this.next();
	}

	/**
	 * Shows the next question, or after the last one the result.
	 */
	private void next() {
		final Main main = Main.instance;
		final QuestionBank bank = main.questions;
		main.currentQuestion++;
		this.removeAllItems();
		// Past the last question, the screen shows only the result text.
		if (main.currentQuestion < bank.getQuestionCount(main.currentTest)) {
			this.addItem(new Item("textmedium", bank.getQuestion(main.currentTest, main.currentQuestion), null));
			for (int i = 0; i < bank.getAnswerCount(main.currentTest, main.currentQuestion); i++) {
				final ButtonItem answer = new ButtonItem("", bank.getAnswer(main.currentTest, main.currentQuestion, i), StyleRegistry.mainMenuButton2);
				answer.setGroup(this.answerCommand);
				answer.setListener(this);
				this.addItem(answer);
			}
		} else {
			this.addItem(new Item("textmedium", bank.getResult(main.currentTest, this.points), null));
		}
		this.repaint();
	}

	/**
	 * Adds the points of the chosen answer, which follows the question and the answers before it.
	 */
	public void onSelect(final ButtonGroup group, final Item item) {
		final Main main = Main.instance;
		// Item 0 is the question, so an answer's index is its item index minus one. The third item
		// is answer 1.
		this.points += main.questions.getPoints(main.currentTest, main.currentQuestion, this.items.indexOf(item) - 1);
		this.next();
	}
}
