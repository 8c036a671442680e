/*
 * Checks the quiz screen on the emulated phone and the result text chosen by score. One test keys
 * through to the single result item, backs out and reopens to see the quiz start over; the other
 * asks the question bank at the scores where the result changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import de.lanvalix.bossfactor.Main;

public class FirstScreenTest {
	@Test
	public void theTestAsksEachQuestionAndShowsTheResultForThePoints() throws Exception {
		final OptionsMenuScreen menu = Phone.menu("en-GB");
		Phone.key(menu, Canvas.FIRE);
		FirstScreen test = Phone.waitFor(FirstScreen.class);
		Phone.key(test, Canvas.DOWN);
		Phone.key(test, Canvas.FIRE);
		Phone.key(test, Canvas.FIRE);
		assertEquals("Who gets the credit for a success?", ((Item) test.items.elementAt(0)).text);
		// After this FIRE the quiz is over and only the result item remains.
		Phone.key(test, Canvas.FIRE);
		assertEquals(1, test.items.size());
		assertEquals("You are the boss everyone wants to work for.", ((Item) test.items.elementAt(0)).text);

		Phone.softKey(test, StyleRegistry.backButton);
		Phone.key(Phone.waitFor(OptionsMenuScreen.class), Canvas.FIRE);
		test = Phone.waitFor(FirstScreen.class);
		// Reopening from the menu resets the question index, so the first question shows again.
		assertEquals(0, Main.instance.currentQuestion);
		assertEquals("A team member misses a deadline. You...", ((Item) test.items.elementAt(0)).text);
	}

	@Test
	public void thePointsPickTheResultAtTheEdgesOfItsRange() {
		Language.setLanguage("en");
		final QuestionBank bank = new QuestionBank();
		final String low = "You like to keep things in your own hands. Let your team do more.";
		final String middle = "You are a fair boss who weighs each case.";
		final String high = "You are the boss everyone wants to work for.";
		// Scores 0 to 2 give the low text, 3 and 4 the middle, 5 and 6 the high.
		assertEquals(low, bank.getResult(0, 0));
		assertEquals(low, bank.getResult(0, 2));
		assertEquals(middle, bank.getResult(0, 3));
		assertEquals(middle, bank.getResult(0, 4));
		assertEquals(high, bank.getResult(0, 5));
		assertEquals(high, bank.getResult(0, 6));
	}
}
