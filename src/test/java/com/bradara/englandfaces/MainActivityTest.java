/*
 * Drives MainActivity's quiz through Robolectric as a player would: taps views, moves the main
 * looper's clock forward, then reads labels, colours, saved preferences and sound players. The
 * face on screen is mapped back to its resource name, and that name yields the expected initials,
 * first name, surname and full name. From these, rightButton finds the correct answer among four
 * buttons. play() chains these helpers into a whole ten-face game with a chosen delay before each
 * right answer. Every test starts from a fresh launch(), and some call launch() again to check
 * what survives in preferences.
 */
package com.bradara.englandfaces;

import static android.content.Context.MODE_PRIVATE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Plays the quiz as a user does: MainActivity started by Robolectric, buttons tapped and time let
 * pass on the main looper. The answer is found from the face shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Kept in the same order as the "60s".."10s" suffixes used to build field names in
	 * eachDecadeAndLevelDrawsFromItsOwnSet.
	 */
	private static final int[] DECADES = {R.id.button1960s, R.id.button1970s, R.id.button1980s,
			R.id.button1990s, R.id.button2000s, R.id.button2010s};
	/**
	 * Kept in the same order as the "Easy", "Hard", "TrueFans" suffixes used there.
	 */
	private static final int[] LEVELS = {R.id.buttonEasy, R.id.buttonHard, R.id.buttonTrueFans};
	private static final int[] ANSWERS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
	/**
	 * Marks a wrong tap in play(); real delays are never negative, so -1 cannot clash with a wait.
	 */
	private static final int WRONG = -1;
	private MainActivity activity;

	@Before
	public void launch() {
		// ShadowMediaPlayer needs media info for each sound it is given. Here every sound gets
		// 60000 ms length and no preparation delay, so every player can be created and played.
		ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// Shared by the helpers below. Tests that call launch() again replace it while the saved
		// preferences remain.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void tap(int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * Moves the paused main looper's clock ahead and runs every task falling due. pass(0) runs
	 * only what is already due.
	 */
	private void pass(int ms) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void assertTexts(int[] ids, String... expected) {
		for (int i = 0; i < ids.length; i++) {
			assertEquals(expected[i], text(ids[i]));
		}
	}

	private boolean shown(int id) {
		return activity.findViewById(id).isShown();
	}

	private int colour(int id) {
		Drawable background = activity.findViewById(id).getBackground();
		// Gives 0 for any background that is not a plain colour, so such a button never equals
		// GREEN or RED.
		return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
	}

	/** The resource name of the picture shown, such as "terry_mcdermott". */
	private String face() {
		Drawable shown = ((ImageView) activity.findViewById(R.id.playerImage)).getDrawable();
		// The shadow records which resource id the drawable was loaded from, and the entry name is
		// derived from that id.
		return activity.getResources().getResourceEntryName(shadowOf(shown).getCreatedFromResId());
	}

	/** The face's name as a full name, surname or first name, in lower case. */
	private String name(int part) {
		// Only the first underscore becomes a space and later ones become hyphens. So
		// "terry_mcdermott" gives "terry mcdermott", and a three-part name keeps its surname as
		// one hyphenated word.
		String full = face().replaceFirst("_", " ").replace('_', '-');
		// Part 0 is the full name, 1 the surname and 2 the first name. A face with no underscore,
		// such as "icon", has no surname and throws.
		return new String[] {full, full.split(" ")[1], full.split(" ")[0]}[part];
	}

	private int rightButton() {
		// For example, "terry_mcdermott" gives "T.M.". This must be called while the buttons still
		// show initials, before the countdown replaces them with names.
		String initials = (face().charAt(0) + "." + name(1).charAt(0) + ".").toUpperCase();
		for (int id : ANSWERS) {
			if (text(id).equals(initials)) {
				return id;
			}
		}
		// Also serves as an assertion that the right answer is on offer.
		throw new AssertionError("no button holds " + initials);
	}

	private int otherThan(int answer) {
		// Any button that is not the answer works; button1 is used unless it is the answer.
		return answer == R.id.button1 ? R.id.button2 : R.id.button1;
	}

	/**
	 * Plays a game: for each face in turn, waits the given ms and taps the right answer (WRONG: a
	 * wrong one at once); faces past the list are answered wrong. Returns the faces shown.
	 */
	private Set<String> play(int decade, int level, int... rightAfterMs) {
		Set<String> faces = new HashSet<>();
		tap(decade);
		tap(level);
		for (int face = 0; face < 10; face++) {
			// Lets the pending question set-up run before the face is read.
			pass(0);
			faces.add(face());
			// Read before waiting, because the labels turn into names as time passes.
			int answer = rightButton();
			int wait = face < rightAfterMs.length ? rightAfterMs[face] : WRONG;
			pass(Math.max(wait, 0));
			tap(wait == WRONG ? otherThan(answer) : answer);
			// Enough for the marked answer to show and the next face to appear. Taps in
			// aTapIsMarkedScoredAndOnlyTheFirstCounts show face 2 exactly 4000 ms after the tap.
			pass(4000);
		}
		return faces;
	}

	@Test
	public void launchOpensOnTheDecadeMenu() {
		assertEquals("Choose Decade", text(R.id.gameSelectionPrompt));
		assertTrue(shown(R.id.gameSelectionPrompt) && shown(R.id.decadeButtons) && shown(R.id.otherDecadeButtons));
		// Before any game, the picture is the "icon" drawable.
		assertEquals("icon", face());
		for (int id : new int[] {R.id.levelButtons, R.id.answerButtons, R.id.otherAnswerButtons,
				R.id.quitButtonFrame, R.id.gameProgressFrame, R.id.gameSummaryFrame, R.id.highScoreBoardFrame}) {
			assertFalse(shown(id));
		}
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
	}

	@Test
	public void eachDecadeLeadsToTheLevelsAndBackReturns() {
		for (int decade : DECADES) {
			tap(decade);
			assertEquals("Choose Difficulty", text(R.id.gameSelectionPrompt));
			assertTrue(shown(R.id.levelButtons));
			assertFalse(shown(R.id.decadeButtons) || shown(R.id.otherDecadeButtons));
			tap(R.id.buttonBackToDecades);
			assertEquals("Choose Decade", text(R.id.gameSelectionPrompt));
			assertTrue(shown(R.id.decadeButtons) && shown(R.id.otherDecadeButtons));
			assertFalse(shown(R.id.levelButtons));
		}
	}

	@Test
	public void startingAGameShowsAFaceOfTheSetWithFourInitials() {
		tap(R.id.button1960s);
		tap(R.id.buttonTrueFans);
		ProgressBar countdown = activity.findViewById(R.id.progressBar1);
		// The countdown starts full.
		assertEquals(countdown.getMax(), countdown.getProgress());
		// The maximum is 10 faces at 5 points each.
		assertEquals("Score: 0/50", text(R.id.scoreLabel));
		assertEquals("Face: 1/10", text(R.id.questionProgressLabel));
		assertEquals("For 5 Points", text(R.id.pointsAvailableLabel));
		assertTrue(Arrays.asList("johnny_byrne", "tony_waiters", "joe_baker", "gordon_milne", "alan_peacock",
				"michael_mcneil", "bobby_smith", "gerry_hitchens", "barry_bridges", "bobby_thomson").contains(face()));
		Set<String> labels = new HashSet<>();
		for (int id : ANSWERS) {
			assertTrue(text(id).matches("[A-Z]\\.[A-Z]\\."));
			labels.add(text(id));
		}
		assertEquals(4, labels.size());
		// Fails unless one label matches the face's initials.
		rightButton();
		assertTrue(shown(R.id.answerButtons) && shown(R.id.otherAnswerButtons) && shown(R.id.quitButtonFrame));
		assertFalse(shown(R.id.gameSelectionPrompt) || shown(R.id.levelButtons));
	}

	@Test
	public void eachDecadeAndLevelDrawsFromItsOwnSet() throws Exception {
		String[] decades = {"60s", "70s", "80s", "90s", "00s", "10s"};
		String[] levels = {"Easy", "Hard", "TrueFans"};
		for (int d = 0; d < DECADES.length; d++) {
			for (int l = 0; l < LEVELS.length; l++) {
				tap(DECADES[d]);
				tap(LEVELS[l]);
				// Reads the static picture set for this decade and level by name, such as
				// imageArray60sEasy. get(null) works because the field is static.
				Field set = MainActivity.class.getDeclaredField("imageArray" + decades[d] + levels[l]);
				set.setAccessible(true);
				int shown = activity.getResources().getIdentifier(face(), "drawable", activity.getPackageName());
				assertTrue(Arrays.asList((Integer[]) set.get(null)).contains(shown));
				rightButton();
				// Quitting returns to the decade menu for the next pair.
				tap(R.id.quitButton);
			}
		}
	}

	@Test
	public void countdownRevealsMoreOfTheNameUntilTimeIsUp() {
		tap(R.id.button1970s);
		tap(R.id.buttonEasy);
		pass(0);
		int answer = rightButton();
		// After 3000 ms the value falls to 3 points and the right button shows the first name.
		pass(3000);
		assertEquals("For 3 Points", text(R.id.pointsAvailableLabel));
		assertEquals(name(2), text(answer).toLowerCase());
		// Then 2 points and the surname.
		pass(3000);
		assertEquals("For 2 Points", text(R.id.pointsAvailableLabel));
		assertEquals(name(1), text(answer).toLowerCase());
		// Then 1 point and the full name.
		pass(3000);
		assertEquals("For 1 Point", text(R.id.pointsAvailableLabel));
		assertEquals(name(0), text(answer).toLowerCase());
		// By 13200 ms in total time has run out: the answer is shown green and the face counts as
		// wrong, still on face 1.
		pass(2800 + 1400);
		assertEquals(Color.GREEN, colour(answer));
		assertEquals("Face: 1/10", text(R.id.questionProgressLabel));
		assertEquals(1, activity.gameSummaryValueWrongCount);
		// A further 2500 ms moves on to face 2 with 5 points again and no score gained.
		pass(2500);
		assertEquals("Face: 2/10", text(R.id.questionProgressLabel));
		assertEquals("For 5 Points", text(R.id.pointsAvailableLabel));
		assertEquals("Score: 0/50", text(R.id.scoreLabel));
	}

	@Test
	public void noTwoButtonsShowTheSameFirstNameOrSurname() {
		for (int game = 0; game < 3; game++) {
			tap(R.id.button1960s);
			tap(R.id.buttonEasy);
			for (int face = 0; face < 10; face++) {
				for (int stage = 0; stage < 2; stage++) {
					// Checks after 3000 and 6000 ms, when the buttons show first names and then
					// surnames.
					pass(3000);
					Set<String> labels = new HashSet<>();
					for (int id : ANSWERS) {
						labels.add(text(id));
					}
					assertEquals(4, labels.size());
				}
				// Answers with button1, right or wrong, only to advance.
				tap(R.id.button1);
				pass(4000);
			}
		}
	}

	@Test
	public void aTapIsMarkedScoredAndOnlyTheFirstCounts() {
		tap(R.id.button1980s);
		tap(R.id.buttonHard);
		pass(0);
		int answer = rightButton();
		tap(answer);
		// The second tap comes after the answer is already marked, so it must neither turn red nor
		// cost points.
		tap(otherThan(answer));
		pass(1500);
		assertEquals(Color.GREEN, colour(answer));
		assertNotEquals(Color.RED, colour(otherThan(answer)));
		assertEquals(name(0), text(answer).toLowerCase());
		assertEquals("Score: 5/50", text(R.id.scoreLabel));
		pass(2500);
		assertEquals("Face: 2/10", text(R.id.questionProgressLabel));
		answer = rightButton();
		// Answered after 3000 ms, so worth 3: 5 + 3 = 8.
		pass(3000);
		tap(answer);
		pass(4000);
		assertEquals("Score: 8/50", text(R.id.scoreLabel));
		answer = rightButton();
		// A wrong tap turns red at once. The right button turns green 1400 ms later, and the score
		// stays 8.
		tap(otherThan(answer));
		pass(0);
		assertEquals(Color.RED, colour(otherThan(answer)));
		pass(1400);
		assertEquals(Color.GREEN, colour(answer));
		assertEquals("Score: 8/50", text(R.id.scoreLabel));
		pass(2600);
		assertEquals("Face: 4/10", text(R.id.questionProgressLabel));
	}

	@Test
	public void tenFacesEndInASummaryAndTheBestIsSaved() {
		// Delays of 0, 3000, 6000 and 9000 ms earn 5, 3, 2 and 1 points, one in each name column.
		// The other six faces are answered wrong: 5+3+2+1 = 11.
		assertEquals(10, play(R.id.button1990s, R.id.buttonTrueFans, 0, 3000, 6000, 9000).size());
		assertTrue(shown(R.id.gameSummaryFrame) && shown(R.id.decadeButtons));
		assertFalse(shown(R.id.answerButtons) || shown(R.id.gameProgressFrame) || shown(R.id.playerImage));
		int[] summary = {R.id.gameSummaryInitialsCount, R.id.gameSummaryInitialsScore,
				R.id.gameSummaryFirstNamesCount, R.id.gameSummaryFirstNamesScore,
				R.id.gameSummarySecondNamesCount, R.id.gameSummarySecondNamesScore,
				R.id.gameSummaryFullNamesCount, R.id.gameSummaryFullNamesScore,
				R.id.gameSummaryWrongCount, R.id.gameSummaryWrongScore};
		assertTexts(summary, "1", "5", "1", "3", "1", "2", "1", "1", "6", "0");
		assertEquals("Total: 11/50", text(R.id.gameSummaryTotal));
		assertEquals("1990s", text(R.id.gameSummaryDecade));
		assertEquals("True Fans", text(R.id.gameSummaryLevel));
		// There is no banner because there was no earlier best to beat.
		assertFalse(shown(R.id.gameSummaryNewHighScore));
		assertEquals(11, activity.getPreferences(MODE_PRIVATE).getInt("highScore90sTrueFans", 0));
	}

	@Test
	public void everySoundOfAGameIsReleasedOnceItHasPlayed() {
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// Records the shadow of every player the app creates from here on.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		play(R.id.button1960s, R.id.buttonHard, 0);
		play(R.id.button1960s, R.id.buttonHard, 0, 0);
		// The second game's 10 points beat the first game's 5.
		assertTrue(shown(R.id.gameSummaryNewHighScore));
		// Lets every 60000 ms sound finish.
		pass(60000);
		// The number of players created across both games.
		assertEquals(41, players.size());
		for (ShadowMediaPlayer player : players) {
			assertEquals(ShadowMediaPlayer.State.END, player.getState());
		}
	}

	@Test
	public void bannerMarksABeatenNonzeroBestOrTheMaximum() {
		// A first score of 10 sets the best but shows no banner.
		play(R.id.button1960s, R.id.buttonHard, 0, 0);
		assertFalse(shown(R.id.gameSummaryNewHighScore));
		// 15 beats 10, so the banner shows.
		play(R.id.button1960s, R.id.buttonHard, 0, 0, 0);
		assertTrue(shown(R.id.gameSummaryNewHighScore));
		assertEquals("New High Score!", text(R.id.gameSummaryNewHighScore));
		// Equalling 15 does not count as beating it.
		play(R.id.button1960s, R.id.buttonHard, 0, 0, 0);
		assertFalse(shown(R.id.gameSummaryNewHighScore));
		// All ten right at once scores the maximum of 50.
		play(R.id.button1960s, R.id.buttonHard, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		assertEquals("Maximum Score!", text(R.id.gameSummaryNewHighScore));
		assertTrue(shown(R.id.gameSummaryNewHighScore));
		assertEquals(50, activity.getPreferences(MODE_PRIVATE).getInt("highScore60sHard", 0));
	}

	@Test
	public void highScoreBoardShowsEachBestAndTheOverallTotal() {
		SharedPreferences.Editor saved = activity.getPreferences(MODE_PRIVATE).edit();
		saved.putInt("highScore60sEasy", 50).putInt("highScore60sHard", 40).putInt("highScore60sTrueFans", 30);
		saved.putInt("highScore10sTrueFans", 8).commit();
		// Relaunches so the new activity reads the seeded scores.
		launch();
		// Seven immediate right answers give 35.
		play(R.id.button2000s, R.id.buttonHard, 0, 0, 0, 0, 0, 0, 0);
		tap(R.id.showHighScoresButton);
		assertTrue(shown(R.id.highScoreBoardFrame));
		assertFalse(shown(R.id.gameSummaryFrame));
		int[] board = {R.id.highScore60sEasyLabel, R.id.highScore60sTrueFansLabel, R.id.highScore60sTotalLabel,
				R.id.highScore70sTotalLabel, R.id.highScore80sTotalLabel, R.id.highScore90sTotalLabel,
				R.id.highScore00sEasyLabel, R.id.highScore00sHardLabel, R.id.highScore00sTotalLabel,
				R.id.highScore10sTrueFansLabel, R.id.highScore10sTotalLabel};
		// The 1960s total is 50+40+30 = 120. Levels with no saved score show 0.
		assertTexts(board, "50", "30", "120", "0", "0", "0", "0", "35", "35", "8", "8");
		// 120+35+8 = 163 out of 6 decades × 3 levels × 50 = 900. 163/900 is about 18.1%, which is
		// shown as 18%.
		assertEquals("Overall Total: 163/900", text(R.id.gameProgressTotalLabel));
		assertEquals("18% Complete", text(R.id.gameProgressPercentLabel));
	}

	@Test
	public void quitStopsTheGameAndSavesNothing() {
		tap(R.id.button1970s);
		tap(R.id.buttonHard);
		pass(0);
		tap(rightButton());
		// By now face 2 is on screen and its countdown is running.
		pass(4500);
		tap(R.id.quitButton);
		assertFalse(activity.fastTicking.isPlaying());
		assertEquals("Choose Decade", text(R.id.gameSelectionPrompt));
		assertTrue(shown(R.id.decadeButtons) && shown(R.id.highScoreBoardFrame) && shown(R.id.gameSelectionPrompt));
		assertFalse(shown(R.id.answerButtons) || shown(R.id.quitButtonFrame) || shown(R.id.gameProgressFrame));
		assertEquals("0", text(R.id.highScore70sHardLabel));
		// After quitting, the game no longer advances, so the label stays on face 2.
		pass(20000);
		assertEquals("Face: 2/10", text(R.id.questionProgressLabel));
		assertFalse(activity.getPreferences(MODE_PRIVATE).contains("highScore70sHard"));
	}

	@Test
	public void highScoresOutliveTheActivity() {
		// Two right answers at once score 10.
		play(R.id.button2010s, R.id.buttonEasy, 0, 0);
		launch();
		tap(R.id.button2010s);
		tap(R.id.buttonEasy);
		// Quitting shows the high score board, which is read from preferences saved by the earlier
		// activity.
		tap(R.id.quitButton);
		assertEquals("10", text(R.id.highScore10sEasyLabel));
	}
}
