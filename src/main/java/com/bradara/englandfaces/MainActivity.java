/*
 * Runs a timed face-naming quiz in a single activity. A decade button and then a level button lead
 * to start(), which copies the chosen name and image set, shuffles it and calls updateImage for
 * the first of ten faces. A countdown runnable ticking every tenth of a second relabels the four
 * answer buttons, from initials to first names, surnames and then full names, as the points on
 * offer fall from 5 to 3, 2 and 1. A press or a timeout calls pause(), whose runnable judges the
 * answer, scores it and calls updateImage again. After the tenth face, stop() saves best scores in
 * the activity's preferences.
 */
package com.bradara.englandfaces;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Random;

/**
 * Lint's CutPasteId check is turned off for the whole class. The same ids are looked up with
 * findViewById and cast in several methods, a pattern that check can report.
 */
@SuppressLint("CutPasteId")
public class MainActivity extends Activity {
	FrameLayout quitButtonFrame;
	LinearLayout answerButtons, otherAnswerButtons;
	LinearLayout shareButtonsFrame;
	/**
	 * Assigned by generateAnswerButtons and generateLevelButtons, which run again on every decade
	 * or level choice. Each call looks the views up afresh and replaces their click listeners,
	 * because a View keeps only one OnClickListener, so listeners never pile up.
	 */
	Button quitButton, button1, button2, button3, button4;
	Button buttonEasy, buttonHard, buttonTrueFans, buttonBackToDecades;
	ProgressBar progressBar;
	ImageView playerImage;
	ImageView grass;
	/**
	 * Created once in onCreate and restarted with start() on every stage change and menu move,
	 * rather than being created for each play like the answer sounds.
	 */
	MediaPlayer whoosh;
	/**
	 * Null until the first face is shown and again after stop(). The quit button and pause() call
	 * stop() on it, so both rely on a face having been shown first.
	 */
	MediaPlayer fastTicking;
	/**
	 * Holds the latest success sound created by showGameSummary. Each one is released by
	 * releaseWhenPlayed when it finishes.
	 */
	MediaPlayer resonantSuccess;
	/**
	 * Releases a sound effect once it has played, since each is created anew for one play.
	 */
	MediaPlayer.OnCompletionListener releaseWhenPlayed = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer player) {
			player.release();
		}
	};
	float progress;
	/**
	 * All times count tenths of a second, one per 100 ms tick. questionTime 120 gives 12 seconds
	 * per face and pauseTime 40 gives 4 seconds of feedback. questionsLeft counts down from 10 and
	 * ends the game when it reaches 0.
	 */
	int pauseTenthSecondsLeft, pauseTime, questionTime, questionsLeft;	
	/**
	 * minutes and seconds are derived from tenthSecondsLeft on every tick. For example, 119 tenths
	 * gives 119 / 10 = 11 seconds, 11 / 60 = 0 minutes, and 11 % 60 = 11 seconds.
	 */
	int  tenthSecondsLeft, minutes, seconds; 	
	/**
	 * i and j are fields, not locals, and serve as the shuffle counters in start(). index walks
	 * faceOrderArray one step per face. correctAnswerButton is 1 to 4, and buttonPressed stays 0
	 * until a press, so a timeout can never match the correct button.
	 */
	int i, j, index, correctAnswerButton, buttonPressed;
	/**
	 * score sums pointsAvailable over correct faces, so it ranges from 0 to 50 (ten faces at 5
	 * each). pointsAvailable is 5, 3, 2 or 1 depending on the stage, and 0 after a wrong answer or
	 * timeout. Each high score field keeps the best game score for one decade and level.
	 */
	int score, pointsAvailable, highScore60sEasy, highScore60sHard, 
			highScore60sTrueFans, highScore60sTotal;
	int highScore70sEasy, highScore70sHard, highScore70sTrueFans, highScore70sTotal;
	int highScore80sEasy, highScore80sHard, highScore80sTrueFans, highScore80sTotal;
	int highScore90sEasy, highScore90sHard, highScore90sTrueFans, highScore90sTotal;
	int highScore00sEasy, highScore00sHard, highScore00sTrueFans, highScore00sTotal;
	int highScore10sEasy, highScore10sHard, highScore10sTrueFans, highScore10sTotal;
	/**
	 * totalScore adds the eighteen decade-and-level bests, up to 900. imageToUse is the shuffled
	 * index of the face on screen, used for both the current image array and the current name
	 * array.
	 */
	int totalScore, totalScorePercent, questionNumber, imageToUse;
	
	/**
	 * Static, unlike nameArray, so it outlives a recreated activity. selectImageArray replaces it
	 * with a copy of the chosen set at each start().
	 */
	private static Integer[] imageArray = {};	
	/**
	 * Each image array runs parallel to the name array with the same decade and level, with the
	 * same length and order. Every set needs at least 10 entries and at least four players with
	 * distinct initials, first names and surnames.
	 */
	private static final Integer[] imageArray60sEasy = {R.drawable.terry_venables, 
			R.drawable.bobby_robson,
			R.drawable.nobby_stiles,
			R.drawable.norman_hunter,
			R.drawable.alan_mullery,
			R.drawable.jack_charlton,
			R.drawable.george_cohen,
			R.drawable.jimmy_armfield,
			R.drawable.geoff_hurst,
			R.drawable.ron_flowers,
			R.drawable.johnny_haynes,
			R.drawable.jimmy_greaves,
			R.drawable.ray_wilson,
			R.drawable.gordon_banks,
			R.drawable.bobby_charlton,
			R.drawable.bobby_moore};

	private static final Integer[] imageArray60sHard = {R.drawable.peter_thompson,
			R.drawable.keith_newton,
			R.drawable.george_eastham,
			R.drawable.john_connelly,
			R.drawable.ron_springett,
			R.drawable.peter_swan,
			R.drawable.maurice_norman,
			R.drawable.roger_hunt,
			R.drawable.terry_paine,
			R.drawable.brian_labone,
			R.drawable.bryan_douglas};

	private static final Integer[] imageArray60sTrueFans = {R.drawable.johnny_byrne,
			R.drawable.tony_waiters,
			R.drawable.joe_baker,
			R.drawable.gordon_milne,
			R.drawable.alan_peacock,
			R.drawable.michael_mcneil,
			R.drawable.bobby_smith,
			R.drawable.gerry_hitchens,
			R.drawable.barry_bridges,
			R.drawable.bobby_thomson};

	private static final Integer[] imageArray70sEasy = {R.drawable.terry_mcdermott,
			R.drawable.trevor_brooking,
			R.drawable.kevin_keegan,
			R.drawable.mick_mills,
			R.drawable.colin_bell,
			R.drawable.martin_peters,
			R.drawable.phil_thompson,
			R.drawable.phil_neal,
			R.drawable.alan_ball,
			R.drawable.steve_coppell,
			R.drawable.ray_clemence,
			R.drawable.mick_channon,
			R.drawable.emlyn_hughes};

	private static final Integer[] imageArray70sHard = {R.drawable.tony_currie,
			R.drawable.peter_barnes,
			R.drawable.trevor_cherry,
			R.drawable.brian_greenhoff,
			R.drawable.martin_chivers,
			R.drawable.roy_mcfarland,
			R.drawable.peter_storey,
			R.drawable.paul_madeley,
			R.drawable.terry_cooper,
			R.drawable.colin_todd};

	private static final Integer[] imageArray70sTrueFans = {R.drawable.bob_latchford,
			R.drawable.david_nish,
			R.drawable.gerry_francis,
			R.drawable.frank_worthington,
			R.drawable.malcolm_macdonald,
			R.drawable.mike_summerbee,
			R.drawable.stuart_pearson,
			R.drawable.kevin_beattie,
			R.drawable.ray_kennedy,
			R.drawable.rodney_marsh,
			R.drawable.peter_osgood};

	private static final Integer[] imageArray80sEasy = {R.drawable.peter_shilton,
			R.drawable.glenn_hoddle,
			R.drawable.ray_wilkins,
			R.drawable.chris_woods,
			R.drawable.chris_waddle,
			R.drawable.kenny_sansom,
			R.drawable.gary_stevens,
			R.drawable.terry_butcher,
			R.drawable.bryan_robson,
			R.drawable.trevor_francis,
			R.drawable.gary_lineker,
			R.drawable.john_barnes};

	private static final Integer[] imageArray80sHard = {R.drawable.alvin_martin,
			R.drawable.steve_hodge,
			R.drawable.paul_mariner,
			R.drawable.graham_rix,
			R.drawable.trevor_steven,
			R.drawable.steve_mcmahon,
			R.drawable.viv_anderson,
			R.drawable.tony_woodcock,
			R.drawable.terry_fenwick,
			R.drawable.mark_hateley};

	private static final Integer[] imageArray80sTrueFans = {R.drawable.gordon_cowans,
			R.drawable.dave_watson,
			R.drawable.sammy_lee,
			R.drawable.mike_duxbury,
			R.drawable.peter_reid,
			R.drawable.gary_mabbutt,
			R.drawable.peter_withe,
			R.drawable.steve_bull,
			R.drawable.kerry_dixon,
			R.drawable.russell_osman,
			R.drawable.luther_blissett};	

	private static final Integer[] imageArray90sEasy = {R.drawable.lee_dixon,
			R.drawable.paul_gascoigne,
			R.drawable.tony_adams,
			R.drawable.martin_keown,
			R.drawable.peter_beardsley,
			R.drawable.david_seaman,
			R.drawable.teddy_sheringham,
			R.drawable.david_platt,
			R.drawable.stuart_pearce,
			R.drawable.paul_ince,
			R.drawable.alan_shearer};

	private static final Integer[] imageArray90sHard = {R.drawable.jamie_redknapp,
			R.drawable.robbie_fowler,
			R.drawable.steve_mcmanaman,
			R.drawable.les_ferdinand,
			R.drawable.darren_anderton,
			R.drawable.david_batty,
			R.drawable.dennis_wise,
			R.drawable.ian_wright,
			R.drawable.des_walker,
			R.drawable.paul_merson,
			R.drawable.graeme_le_saux};

	private static final Integer[] imageArray90sTrueFans = {R.drawable.andy_sinton,
			R.drawable.lee_sharpe,
			R.drawable.nick_barmby,
			R.drawable.tony_dorigo,
			R.drawable.danny_murphy,
			R.drawable.carlton_palmer,
			R.drawable.gary_pallister,
			R.drawable.warren_barton,
			R.drawable.neil_webb,
			R.drawable.neil_ruddock};	

	private static final Integer[] imageArray00sEasy = {R.drawable.david_beckham,
			R.drawable.jamie_carragher,
			R.drawable.rio_ferdinand,
			R.drawable.david_james,
			R.drawable.joe_cole,
			R.drawable.sol_campbell,
			R.drawable.phil_neville,
			R.drawable.john_terry,
			R.drawable.wes_brown,
			R.drawable.paul_scholes,
			R.drawable.michael_owen,
			R.drawable.emile_heskey,
			R.drawable.peter_crouch};

	private static final Integer[] imageArray00sHard = {R.drawable.nicky_butt,
			R.drawable.ledley_king,
			R.drawable.darren_bent,
			R.drawable.micah_richards,
			R.drawable.owen_hargreaves,
			R.drawable.jermaine_jenas,
			R.drawable.paul_robinson,
			R.drawable.kevin_phillips,
			R.drawable.shaun_wright_phillips,
			R.drawable.kieron_dyer,
			R.drawable.wayne_bridge};

	private static final Integer[] imageArray00sTrueFans = {R.drawable.alan_smith,
			R.drawable.dean_ashton,
			R.drawable.nicky_shorey,
			R.drawable.andrew_johnson,
			R.drawable.gabby_agbonlahor,
			R.drawable.robert_green,
			R.drawable.danny_mills,
			R.drawable.james_beattie,
			R.drawable.trevor_sinclair,
			R.drawable.darius_vassell,
			R.drawable.jonathan_woodgate,
			R.drawable.david_bentley,
			R.drawable.matthew_upson};	

	private static final Integer[] imageArray10sEasy = {R.drawable.ashley_cole,
			R.drawable.james_milner,
			R.drawable.steven_gerrard,
			R.drawable.ashley_young,
			R.drawable.jermain_defoe,
			R.drawable.stewart_downing,
			R.drawable.frank_lampard,
			R.drawable.joe_hart,
			R.drawable.theo_walcott,
			R.drawable.gareth_barry,
			R.drawable.joleon_lescott,
			R.drawable.wayne_rooney,
			R.drawable.glen_johnson,
			R.drawable.michael_carrick};

	private static final Integer[] imageArray10sHard = {R.drawable.aaron_lennon,
			R.drawable.gary_cahill,
			R.drawable.alex_oxlade_chamberlain,
			R.drawable.jack_wilshere,
			R.drawable.andros_townsend,
			R.drawable.leighton_baines,
			R.drawable.andy_carroll,
			R.drawable.phil_jagielka,
			R.drawable.chris_smalling,
			R.drawable.scott_parker,
			R.drawable.daniel_sturridge,
			R.drawable.tom_cleverley,
			R.drawable.danny_welbeck,
			R.drawable.raheem_sterling};

	private static final Integer[] imageArray10sTrueFans = {R.drawable.adam_lallana,
			R.drawable.kieran_gibbs,
			R.drawable.rickie_lambert,
			R.drawable.fraser_forster,
			R.drawable.kyle_walker,
			R.drawable.ross_barkley,
			R.drawable.jay_rodriguez,
			R.drawable.michael_dawson,
			R.drawable.wilfried_zaha,
			R.drawable.jordan_henderson,
			R.drawable.phil_jones};	
	/**
	 * A permutation of 0 to nameArray.length - 1 built by start(). Only its first ten entries are
	 * used, one per face.
	 */
	private int[] faceOrderArray = {};	
	/**
	 * The name set for the current game, copied by selectImageArray from one of the eighteen
	 * arrays below. Each entry is split at its first space, so every name must contain one. With
	 * no space, the first name's end index would be -1 and substring would throw.
	 */
	private String nameArray[] = {}; 
	private String[] nameArray60sEasy = {
			"Terry Venables",
			"Bobby Robson",
			"Nobby Stiles",
			"Norman Hunter",
			"Alan Mullery", 
			"Jack Charlton", 
			"George Cohen", 
			"Jimmy Armfield", 
			"Geoff Hurst", 
			"Ron Flowers", 
			"Johnny Haynes", 
			"Jimmy Greaves", 
			"Ray Wilson", 
			"Gordon Banks", 
			"Bobby Charlton", 
			"Bobby Moore"};	
	private String[] nameArray60sHard = {
			"Peter Thompson",
			"Keith Newton",
			"George Eastham",
			"John Connelly",
			"Ron Springett", 
			"Peter Swan", 
			"Maurice Norman", 
			"Roger Hunt", 
			"Terry Paine", 
			"Brian Labone", 
			"Bryan Douglas"};	
	private String[] nameArray60sTrueFans = {
			"Johnny Byrne",
			"Tony Waiters",
			"Joe Baker",
			"Gordon Milne",
			"Alan Peacock", 
			"Michael McNeil", 
			"Bobby Smith", 
			"Gerry Hitchens",
			"Barry Bridges", 
			"Bobby Thomson"};	
	private String[] nameArray70sEasy = {
			"Terry McDermott",
			"Trevor Brooking",
			"Kevin Keegan",
			"Mick Mills",
			"Colin Bell", 
			"Martin Peters", 
			"Phil Thompson", 
			"Phil Neal", 
			"Alan Ball", 
			"Steve Coppell", 
			"Ray Clemence", 
			"Mick Channon", 
			"Emlyn Hughes"};			
	private String[] nameArray70sHard = {
			"Tony Currie",
			"Peter Barnes",
			"Trevor Cherry",
			"Brian Greenhoff",
			"Martin Chivers", 
			"Roy McFarland", 
			"Peter Storey", 
			"Paul Madeley", 
			"Terry Cooper",
			"Colin Todd"};	
	private String[] nameArray70sTrueFans = {
			"Bob Latchford",
			"David Nish",
			"Gerry Francis",
			"Frank Worthington",
			"Malcolm Macdonald", 
			"Mike Summerbee", 
			"Stuart Pearson", 
			"Kevin Beattie", 
			"Ray Kennedy",
			"Rodney Marsh",
			"Peter Osgood"};	
	private String[] nameArray80sEasy = {
			"Peter Shilton",
			"Glenn Hoddle",
			"Ray Wilkins",
			"Chris Woods",
			"Chris Waddle", 
			"Kenny Sansom", 
			"Gary Stevens", 
			"Terry Butcher", 
			"Bryan Robson",
			"Trevor Francis",
			"Gary Lineker",
			"John Barnes"};	
	private String[] nameArray80sHard = {
			"Alvin Martin",
			"Steve Hodge",
			"Paul Mariner",
			"Graham Rix",
			"Trevor Steven", 
			"Steve McMahon", 
			"Viv Anderson", 
			"Tony Woodcock", 
			"Terry Fenwick", 
			"Mark Hateley"};	
	private String[] nameArray80sTrueFans = {
			"Gordon Cowans",
			"Dave Watson",
			"Sammy Lee",
			"Mike Duxbury",
			"Peter Reid", 
			"Gary Mabbutt", 
			"Peter Withe", 
			"Steve Bull", 
			"Kerry Dixon", 
			"Russell Osman", 
			"Luther Blissett"};	
	private String[] nameArray90sEasy = {
			"Lee Dixon",
			"Paul Gascoigne",
			"Tony Adams",
			"Martin Keown",
			"Peter Beardsley",
			"David Seaman",
			"Teddy Sheringham",
			"David Platt",
			"Stuart Pearce",
			"Paul Ince",
			"Alan Shearer"};	
	private String[] nameArray90sHard = {
			"Jamie Redknapp",
			"Robbie Fowler",
			"Steve McManaman",
			"Les Ferdinand",
			"Darren Anderton", 
			"David Batty", 
			"Dennis Wise", 
			"Ian Wright", 
			"Des Walker", 
			"Paul Merson",
			"Graeme Le-Saux"};
	private String[] nameArray90sTrueFans = {
			"Andy Sinton",
			"Lee Sharpe",
			"Nick Barmby",
			"Tony Dorigo",
			"Danny Murphy", 
			"Carlton Palmer", 
			"Gary Pallister", 
			"Warren Barton", 
			"Neil Webb", 
			"Neil Ruddock"};
	private String[] nameArray00sEasy = {
			"David Beckham",
			"Jamie Carragher",
			"Rio Ferdinand",
			"David James",
			"Joe Cole", 
			"Sol Campbell", 
			"Phil Neville", 
			"John Terry", 
			"Wes Brown", 
			"Paul Scholes", 
			"Michael Owen", 
			"Emile Heskey", 
			"Peter Crouch"};	
	private String[] nameArray00sHard = {
			"Nicky Butt",
			"Ledley King",
			"Darren Bent",
			"Micah Richards",
			"Owen Hargreaves", 
			"Jermaine Jenas", 
			"Paul Robinson", 
			"Kevin Phillips", 
			"Shaun Wright-Phillips",
			"Kieron Dyer",
			"Wayne Bridge",};	
	private String[] nameArray00sTrueFans = {
			"Alan Smith",
			"Dean Ashton",
			"Nicky Shorey",
			"Andrew Johnson",
			"Gabby Agbonlahor", 
			"Robert Green", 
			"Danny Mills", 
			"James Beattie", 
			"Trevor Sinclair", 
			"Darius Vassell", 
			"Jonathan Woodgate",  
			"David Bentley", 
			"Matthew Upson"};
	private String[] nameArray10sEasy = {
			"Ashley Cole",
			"James Milner",
			"Steven Gerrard ",
			"Ashley Young",
			"Jermain Defoe", 
			"Stewart Downing", 
			"Frank Lampard", 
			"Joe Hart",
			"Theo Walcott",
			"Gareth Barry",
			"Joleon Lescott", 
			"Wayne Rooney", 
			"Glen Johnson", 
			"Michael Carrick"};	
	private String[] nameArray10sHard = {
			"Aaron Lennon",
			"Gary Cahill",
			"Alex Oxlade-Chamberlain",
			"Jack Wilshere",
			"Andros Townsend", 
			"Leighton Baines", 
			"Andy Carroll", 
			"Phil Jagielka", 
			"Chris Smalling",
			"Scott Parker", 
			"Daniel Sturridge", 
			"Tom Cleverley", 
			"Danny Welbeck", 
			"Raheem Sterling"};	
	private String[] nameArray10sTrueFans = {
			"Adam Lallana",
			"Kieran Gibbs",
			"Rickie Lambert",
			"Fraser Forster",
			"Kyle Walker", 
			"Ross Barkley", 
			"Jay Rodriguez",
			"Michael Dawson", 
			"Wilfried Zaha",
			"Jordan Henderson", 
			"Phil Jones"};
	
	/**
	 * Only firstScore has an initializer; every other flag here starts as null. Testing a null
	 * Boolean unboxes it and throws NullPointerException, so onCreate, the menu buttons, start()
	 * and updateImage assign these flags before the game code tests them.
	 */
	Boolean chosen60s, chosen70s, chosen80s, chosen90s, chosen00s, chosen10s, 
			Easy, Hard, TrueFans, answerIsCorrect, inPlay, playerHasAnswered, 
			useInitials, useFirstName, useSurname, useFullName, 
			newHighScore, thereAreDuplicates, showingHighScoreBoard, firstScore = false;
	
	LinearLayout decadeButtons, otherDecadeButtons, levelButtons, 
			highScoreBoardFrame, gameProgressFrame, gameSummaryFrame;
	
	Button button60s, button70s, button80s, button90s, button00s, button10s, 
			showHighScoresButton, emailButton, textButton, 
			tweetButton, facebookButton;
	TextView gameSummaryDecade, gameSummaryTitle, gameSummaryLevel, 
			gameSummaryNewHighScore, 
			gameSummaryScoreTitle, gameSummaryCountTitle, 
			gameSummaryInitialsTitle, gameSummaryInitialsScore, gameSummaryInitialsCount,
			gameSummaryFirstNamesTitle, gameSummaryFirstNamesScore, gameSummaryFirstNamesCount,
			gameSummarySecondNamesTitle, gameSummarySecondNamesScore, gameSummarySecondNamesCount,
			gameSummaryFullNamesTitle, gameSummaryFullNamesScore, gameSummaryFullNamesCount,
			gameSummaryWrongTitle, gameSummaryWrongScore, gameSummaryWrongCount, 
			gameSummaryTotal;
	/**
	 * Per-game tallies grouped by the stage at which an answer came. They are reset in start(),
	 * added to by updateScore once per face, and shown by showGameSummary.
	 */
	int gameSummaryValueInitialsCount, gameSummaryValueInitialsScore,
			gameSummaryValueFirstNamesCount, gameSummaryValueFirstNamesScore,
			gameSummaryValueSecondNamesCount, gameSummaryValueSecondNamesScore,
			gameSummaryValueFullNamesCount, gameSummaryValueFullNamesScore,
			gameSummaryValueWrongCount, gameSummaryValueWrongScore;
	String gameSummaryInitialsScoreString, gameSummary1stNamesScoreString,
			gameSummary2ndNamesScoreString, gameSummaryFullNamesScoreString,
			gameSummaryWrongScoreString, gameSummaryTotalString;
	String gameSummaryInitialsCountString, gameSummary1stNamesCountString,
			gameSummary2ndNamesCountString, gameSummaryFullNamesCountString, 
			gameSummaryWrongCountString, totalScoreString, totalScorePercentString;
	
	TextView highScore60sEasyLabel, highScore60sHardLabel, highScore60sTrueFansLabel, highScore60sTotalLabel;
	TextView highScore70sEasyLabel, highScore70sHardLabel, highScore70sTrueFansLabel, highScore70sTotalLabel;
	TextView highScore80sEasyLabel, highScore80sHardLabel, highScore80sTrueFansLabel, highScore80sTotalLabel;
	TextView highScore90sEasyLabel, highScore90sHardLabel, highScore90sTrueFansLabel, highScore90sTotalLabel;
	TextView highScore00sEasyLabel, highScore00sHardLabel, highScore00sTrueFansLabel, highScore00sTotalLabel;
	TextView highScore10sEasyLabel, highScore10sHardLabel, highScore10sTrueFansLabel, highScore10sTotalLabel;
	TextView pointsAvailableLabel, gameSelectionPrompt;
	TextView scoreLabel, questionProgressLabel;
	TextView gameProgressPercentLabel, gameProgressTotalLabel; 
	
	String highScore60sEasyString, highScore60sHardString, highScore60sTrueFansString, highScore60sTotalString;
	String highScore70sEasyString, highScore70sHardString, highScore70sTrueFansString, highScore70sTotalString;
	String highScore80sEasyString, highScore80sHardString, highScore80sTrueFansString, highScore80sTotalString;
	String highScore90sEasyString, highScore90sHardString, highScore90sTrueFansString, highScore90sTotalString;
	String highScore00sEasyString, highScore00sHardString, highScore00sTrueFansString, highScore00sTotalString;
	String highScore10sEasyString, highScore10sHardString, highScore10sTrueFansString, highScore10sTotalString;	
	/**
	 * answerName first holds the correct full name, then whichever format setAnswerStrings picks.
	 * The split fields keep every format, so each stage change can relabel the buttons without
	 * splitting the names again.
	 */
	String answerName, answerFullName, answerFirstName, answerSurname, answerInitials;
	String answerFirstInitial, answerSecondInitial;
	/**
	 * The wrong-answer strings follow the same pattern for the three distractors. decade and
	 * difficultyLevel are the texts shown in the game summary.
	 */
	String wrongAnswer1String, wrongAnswer2String, wrongAnswer3String, decade, difficultyLevel;
	String wrongAnswer1FullName, wrongAnswer1FirstName, wrongAnswer1Surname, wrongAnswer1Initials;
	String wrongAnswer1FirstInitial, wrongAnswer1SecondInitial;
	String wrongAnswer2FullName, wrongAnswer2FirstName, wrongAnswer2Surname, wrongAnswer2Initials;
	String wrongAnswer2FirstInitial, wrongAnswer2SecondInitial;
	String wrongAnswer3FullName, wrongAnswer3FirstName, wrongAnswer3Surname, wrongAnswer3Initials;
	String wrongAnswer3FirstInitial, wrongAnswer3SecondInitial;
	/**
	 * Indices into nameArray for the three distractors. They are drawn with replacement and
	 * redrawn in updateImage until all four names differ in initials, first name and surname.
	 */
	int wrongAnswer1, wrongAnswer2, wrongAnswer3;
	/**
	 * Scratch values reused for each of the four names in createFirstNameSurnameInitialsStrings.
	 * After that method runs they hold only the last name's positions.
	 */
	int surnameStartPosition, surnameEndPosition, surnameLength;
	
	// Timer for Player Image
	Handler timerHandler = new Handler();	
	
	/**
	 * Runs once per 100 ms while a face is on screen, reposting itself until time runs out. It is
	 * posted through a Handler created with the activity, so it runs on the UI thread and changes
	 * views directly. Each stage switch relabels all four buttons in the new format without moving
	 * the correct answer to another button.
	 */
	Runnable updateCountdown = new Runnable(){		
		public void run() {		  		
			// The first run comes straight from updateImage, so 120 becomes 119. The stage at 90
			// therefore begins after 30 ticks, about 3 seconds in.
			tenthSecondsLeft--;
			seconds=tenthSecondsLeft/10;
			minutes=seconds/60;
			seconds=seconds%60;
			progressBar.setProgress(tenthSecondsLeft);
			//'+++ 9 seconds left +++Score = 3'
			if (tenthSecondsLeft == 90) {
				// At 90 tenths the buttons switch to first names for 3 points, at 60 to surnames
				// for 2, and at 30 to full names for 1. Each block clears the other three flags,
				// because setAnswerStrings takes the first true flag in the order full name, first
				// name, surname, initials.
				useInitials = false; 
				useFirstName = true; 
				useSurname = false; 
				useFullName = false;			
				pointsAvailable=3;
				updatePointsAvailableLabel();
				setAnswerStrings();
				setAnswerLabels();		
				whoosh.start();					
			}
			//'+++ 6 seconds left +++
			if (tenthSecondsLeft == 60) {
				useInitials = false; 
				useFirstName = false; 
				useSurname = true; 
				useFullName = false;			
				pointsAvailable=2;
				updatePointsAvailableLabel();
				setAnswerStrings();
				setAnswerLabels();
				whoosh.start();						
			}		
			//'+++ 3 seconds left +++
			if (tenthSecondsLeft == 30) {
				useInitials = false; 
				useFirstName = false; 
				useSurname = false; 
				useFullName = true;
				pointsAvailable=1;
				updatePointsAvailableLabel();
				setAnswerStrings();
				setAnswerLabels(); 
				whoosh.start();						
			}
			//'+++ Time's Up +++	
			if (tenthSecondsLeft < 2) {	
				// At this point buttonPressed is still 0, as set in updateImage, so the pause loop
				// treats the timeout as a wrong answer, and playerHasAnswered keeps a later tap from
				// restarting it. Nothing is reposted here, so the countdown stops.
				pointsAvailable=0;
				playerHasAnswered=true;
				pause();

			} else {
				// Reposted only while 2 or more tenths remain. The last run is therefore at 1
				// tenth, 119 ticks or about 11.9 seconds after the face appeared.
				timerHandler.postDelayed(this, 100);
			}
		}
	};
	
	// Timer for Pause
	Handler pauseTimerHandler = new Handler();	
	
	/**
	 * Runs the feedback after an answer or timeout, one tick per 100 ms counting down from
	 * pauseTime. At 39 it judges the press, at 25 it reveals the answer and scores, and at 0 it
	 * moves to the next face. pause() posts it with no delay, so the judgement shows at once and
	 * the reveal follows 1.4 seconds later.
	 */
	Runnable updatePause = new Runnable(){		
		public void run() {		  		
			// Every run reposts itself at the end, including the run at 0. The count therefore
			// keeps falling below 0, where no branch matches, until pause() sets it back to
			// pauseTime for the next answer.
			pauseTenthSecondsLeft--;
			if (pauseTenthSecondsLeft == 39) {
				// Show whether the pressed button was right
				if (correctAnswerButton != buttonPressed) {
					// Setting pointsAvailable to 0 here is what makes updateScore add nothing for
					// a wrong answer. A timeout arrives with buttonPressed 0 and also takes this
					// branch: it plays the wrong sound but colours no button.
					answerIsCorrect=false;
					pointsAvailable=0;	
					// A new player is created for each answer and released by releaseWhenPlayed
					// when the clip ends.
					MediaPlayer wrongAnswerSoundEffect = MediaPlayer.create(getApplicationContext(), R.raw.wrong_answer2);
					wrongAnswerSoundEffect.setOnCompletionListener(releaseWhenPlayed);
					wrongAnswerSoundEffect.start();					
					if (buttonPressed==1) {
						button1.setBackgroundResource(0);		
						button1.setBackgroundColor(Color.RED);
					} else if (buttonPressed==2) {
						button2.setBackgroundResource(0);		
						button2.setBackgroundColor(Color.RED);
					} else if (buttonPressed==3) {
						button3.setBackgroundResource(0);		
						button3.setBackgroundColor(Color.RED);
					} else if (buttonPressed==4) {
						button4.setBackgroundResource(0);		
						button4.setBackgroundColor(Color.RED);
					}
				} else if (correctAnswerButton == buttonPressed) {
					// pointsAvailable keeps the value it had at the press, because pause() had
					// already stopped the countdown from lowering it.
					answerIsCorrect=true;
					MediaPlayer correctAnswerSoundEffect = MediaPlayer.create(getApplicationContext(), R.raw.correct_answer2);
					correctAnswerSoundEffect.setOnCompletionListener(releaseWhenPlayed);
					correctAnswerSoundEffect.start();
					if (buttonPressed==1) {
						button1.setBackgroundResource(0);		
						button1.setBackgroundColor(Color.GREEN);
					} else if (buttonPressed==2) {
						button2.setBackgroundResource(0);		
						button2.setBackgroundColor(Color.GREEN);
					} else if (buttonPressed==3) {
						button3.setBackgroundResource(0);		
						button3.setBackgroundColor(Color.GREEN);
					} else if (buttonPressed==4) {
						button4.setBackgroundResource(0);		
						button4.setBackgroundColor(Color.GREEN);
					}
				}
			}
			else if (pauseTenthSecondsLeft == 25) {
				// The correct button turns green here whatever was pressed. After a wrong press,
				// both the red choice and the green answer are visible.
				if (correctAnswerButton==1) {
					button1.setBackgroundResource(0);		
					button1.setBackgroundColor(Color.GREEN);
				} else if (correctAnswerButton==2) {
					button2.setBackgroundResource(0);		
					button2.setBackgroundColor(Color.GREEN);
				} else if (correctAnswerButton==3) {
					button3.setBackgroundResource(0);		
					button3.setBackgroundColor(Color.GREEN);
				} else if (correctAnswerButton==4) {
					button4.setBackgroundResource(0);		
					button4.setBackgroundColor(Color.GREEN);
				}
				// Only the correct button switches to the full name. The other buttons keep the
				// format of the stage in which the answer came.
				revealCorrectFullNames();
				// Scoring happens at this tick rather than at the press, using answerIsCorrect and
				// pointsAvailable as they were set at tick 39.
				updateScore(); 
			}	
			else if (pauseTenthSecondsLeft == 0) {
				timerHandler.removeCallbacks(updatePause);
				// Starts the next face's countdown, or calls stop() after the tenth face. The
				// repost at the end of this run still happens after this call returns.
				updateImage();
			}
			pauseTimerHandler.postDelayed(this, 100);
		}
	};	
	@Override
    	protected void onCreate(Bundle savedInstanceState) {
        	super.onCreate(savedInstanceState);
        	setContentView(R.layout.activity_main);

		// These two get values here because, as boxed Booleans, they would otherwise be null when
		// first tested.
		inPlay = false;
		answerIsCorrect = false;		
		questionTime = 120;    // default 120
		pauseTime = 40;        // default 40			
			
		progressBar = (ProgressBar)findViewById(R.id.progressBar1);
		// The bar counts tenths: its maximum equals questionTime, and updateCountdown sets its
		// progress to tenthSecondsLeft on each tick, so it empties as the face's time runs out.
		progressBar.setMax(questionTime);
		// Sets the bar to 10 pixels high before the first layout pass.
		progressBar.getLayoutParams().height = 10;
		progressBar.setProgress(questionTime);
		
		pointsAvailableLabel = (TextView)findViewById(R.id.pointsAvailableLabel);	
		questionProgressLabel = (TextView)findViewById(R.id.questionProgressLabel);	
		scoreLabel = (TextView)findViewById(R.id.scoreLabel);
		gameSelectionPrompt = (TextView)findViewById(R.id.gameSelectionPrompt);	
		
		gameSummaryDecade = (TextView)findViewById(R.id.gameSummaryDecade);
		gameSummaryTitle = (TextView)findViewById(R.id.gameSummaryTitle);	
		gameSummaryLevel = (TextView)findViewById(R.id.gameSummaryLevel);
		gameSummaryNewHighScore = (TextView)findViewById(R.id.gameSummaryNewHighScore);
		gameSummaryCountTitle = (TextView)findViewById(R.id.gameSummaryCountTitle);
		gameSummaryScoreTitle = (TextView)findViewById(R.id.gameSummaryScoreTitle);
		gameSummaryInitialsTitle = (TextView)findViewById(R.id.gameSummaryInitialsTitle);
		gameSummaryInitialsCount = (TextView)findViewById(R.id.gameSummaryInitialsCount);
		gameSummaryInitialsScore = (TextView)findViewById(R.id.gameSummaryInitialsScore);
		gameSummaryFirstNamesTitle = (TextView)findViewById(R.id.gameSummaryFirstNamesTitle);
		gameSummaryFirstNamesCount = (TextView)findViewById(R.id.gameSummaryFirstNamesCount);
		gameSummaryFirstNamesScore = (TextView)findViewById(R.id.gameSummaryFirstNamesScore);
		gameSummarySecondNamesTitle = (TextView)findViewById(R.id.gameSummarySecondNamesTitle);
		gameSummarySecondNamesCount = (TextView)findViewById(R.id.gameSummarySecondNamesCount);
		gameSummarySecondNamesScore = (TextView)findViewById(R.id.gameSummarySecondNamesScore);
		gameSummaryFullNamesTitle = (TextView)findViewById(R.id.gameSummaryFullNamesTitle);
		gameSummaryFullNamesCount = (TextView)findViewById(R.id.gameSummaryFullNamesCount);
		gameSummaryFullNamesScore = (TextView)findViewById(R.id.gameSummaryFullNamesScore);
		gameSummaryWrongTitle = (TextView)findViewById(R.id.gameSummaryWrongTitle);
		gameSummaryWrongCount = (TextView)findViewById(R.id.gameSummaryWrongCount);
		gameSummaryWrongScore = (TextView)findViewById(R.id.gameSummaryWrongScore);
		gameSummaryTotal = (TextView)findViewById(R.id.gameSummaryTotal);

		highScore60sEasyLabel = (TextView)findViewById(R.id.highScore60sEasyLabel);
		highScore60sHardLabel  = (TextView)findViewById(R.id.highScore60sHardLabel);
		highScore60sTrueFansLabel  = (TextView)findViewById(R.id.highScore60sTrueFansLabel);
		highScore60sTotalLabel  = (TextView)findViewById(R.id.highScore60sTotalLabel);
		highScore70sEasyLabel = (TextView)findViewById(R.id.highScore70sEasyLabel);
		highScore70sHardLabel = (TextView)findViewById(R.id.highScore70sHardLabel);
		highScore70sTrueFansLabel = (TextView)findViewById(R.id.highScore70sTrueFansLabel);
		highScore70sTotalLabel = (TextView)findViewById(R.id.highScore70sTotalLabel);
		highScore80sEasyLabel = (TextView)findViewById(R.id.highScore80sEasyLabel);
		highScore80sHardLabel = (TextView)findViewById(R.id.highScore80sHardLabel);
		highScore80sTrueFansLabel = (TextView)findViewById(R.id.highScore80sTrueFansLabel);
		highScore80sTotalLabel = (TextView)findViewById(R.id.highScore80sTotalLabel);
		highScore90sEasyLabel = (TextView)findViewById(R.id.highScore90sEasyLabel);
		highScore90sHardLabel = (TextView)findViewById(R.id.highScore90sHardLabel);
		highScore90sTrueFansLabel = (TextView)findViewById(R.id.highScore90sTrueFansLabel);
		highScore90sTotalLabel = (TextView)findViewById(R.id.highScore90sTotalLabel);
		highScore00sEasyLabel = (TextView)findViewById(R.id.highScore00sEasyLabel);
		highScore00sHardLabel = (TextView)findViewById(R.id.highScore00sHardLabel);
		highScore00sTrueFansLabel = (TextView)findViewById(R.id.highScore00sTrueFansLabel);
		highScore00sTotalLabel = (TextView)findViewById(R.id.highScore00sTotalLabel);
		highScore10sEasyLabel = (TextView)findViewById(R.id.highScore10sEasyLabel);
		highScore10sHardLabel = (TextView)findViewById(R.id.highScore10sHardLabel);
		highScore10sTrueFansLabel = (TextView)findViewById(R.id.highScore10sTrueFansLabel);
		highScore10sTotalLabel = (TextView)findViewById(R.id.highScore10sTotalLabel);
		gameProgressPercentLabel = (TextView)findViewById(R.id.gameProgressPercentLabel);
		gameProgressTotalLabel = (TextView)findViewById(R.id.gameProgressTotalLabel);
		
            	//'show the app icon
		playerImage = (ImageView)findViewById(R.id.playerImage);
		playerImage.setImageDrawable(getResources().getDrawable(R.drawable.icon));		
		
		//'create the sound effect
		whoosh = MediaPlayer.create(getApplicationContext(), R.raw.whoosh);
		
		//'generate and show buttons
		generateDecadeButtons();
		// The level buttons are wired here even though their row starts hidden. Each decade choice
		// wires them again before showing them.
		generateLevelButtons();	
		generateAnswerButtons();	
		generateShowHighScoreButton();		
		// The start-up screen shows the decade buttons and the share frame and hides every in-game
		// panel.
		showDecadeButtons();
		hideLevelButtons();
		hideAnswerButtons();		
		hideGameProgressFrame();
		showShareButtonsFrame();
		hideGameSummary();

		//'load high score values
		getHighScores();		
		// Stored bests are loaded before any game, so updateHighScores compares against them. The
		// board stays hidden here; its labels are first filled by showHighScoreBoard.
		hideHighScoreBoard();
		playerImage.setVisibility(View.VISIBLE);
		gameSelectionPrompt.setVisibility(View.VISIBLE);
	}
	
	//initialize the answer and quit buttons
	//+++ Create Interface Code +++
	public void generateAnswerButtons() {
		// The four answer buttons are looked up on every call. setOnClickListener replaces any
		// listener from an earlier call, so repeated calls do not stack handlers.
		quitButton = (Button)findViewById(R.id.quitButton);
		button1 = (Button)findViewById(R.id.button1);		
		button2 = (Button)findViewById(R.id.button2);
		button3 = (Button)findViewById(R.id.button3);
		button4 = (Button)findViewById(R.id.button4);		
		
		// Quit abandons the game. It halts both runnables and the ticking sound, then returns to
		// the decade menu with the high-score board showing. It does not call stop(), so this
		// game's score is neither compared with the bests nor saved.
		quitButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view){	
				fastTicking.stop();
				timerHandler.removeCallbacks(updateCountdown);
				pauseTimerHandler.removeCallbacks(updatePause);
				progressBar.setProgress(questionTime);
				gameSelectionPrompt.setVisibility(View.VISIBLE);
				gameSelectionPrompt.setText("Choose Decade");
				playerImage.setVisibility(View.INVISIBLE);
				hideAnswerButtons();
				showDecadeButtons();
				showHighScoreBoard();
				hideGameProgressFrame();
				showShareButtonsFrame();	
			}
		});		
		
		// Each answer button records its number and calls pause() only on the first press for a
		// face. playerHasAnswered is reset by updateImage and is also set at a timeout, so presses
		// during the feedback are ignored.
		button1.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view){
				if (playerHasAnswered == false) {
					buttonPressed=1;	
					playerHasAnswered=true;
					pause();
				}
			}
		});
		
		button2.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view){
				if (playerHasAnswered == false) {
					buttonPressed=2;	
					playerHasAnswered=true;

					pause();
			        }
			}
		});	
		
		button3.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view){
				if (playerHasAnswered == false) {
					buttonPressed=3;	
					playerHasAnswered=true;

					pause();
				}
			}
		});	
		
		button4.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view){
				if (playerHasAnswered == false) {
					buttonPressed=4;	
					playerHasAnswered=true;	

					pause();
				}
			}
		});		
	}

	/**
	 * Each decade button sets its own flag and clears the other five, so selectImageArray and
	 * updateHighScores see exactly one decade. The level buttons are rewired before they are
	 * shown.
	 */
	public void generateDecadeButtons() {
		button60s = (Button)findViewById(R.id.button1960s);
		button70s = (Button)findViewById(R.id.button1970s);		
		button80s = (Button)findViewById(R.id.button1980s);
		button90s = (Button)findViewById(R.id.button1990s);
		button00s = (Button)findViewById(R.id.button2000s);
		button10s = (Button)findViewById(R.id.button2010s);		
		
		button60s.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view){
				chosen60s = true;				
				chosen70s = false;
				chosen80s = false;
				chosen90s = false;
				chosen00s = false;
				chosen10s = false;
				decade = "1960s";
				hideDecadeButtons();
				generateLevelButtons();
				showLevelButtons();
				whoosh.start();
			}
		});
		
		button70s.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view){
				chosen60s = false;
				chosen70s = true;				
				chosen80s = false;
				chosen90s = false;
				chosen00s = false;
				chosen10s = false;
				decade = "1970s";
				hideDecadeButtons();
				generateLevelButtons();
				showLevelButtons();
				whoosh.start();
			}
		});	
		
		button80s.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view){
				chosen60s = false;
				chosen70s = false;
				chosen80s = true;				
				chosen90s = false;
				chosen00s = false;
				chosen10s = false;
				decade = "1980s";
				hideDecadeButtons();
				generateLevelButtons();
				showLevelButtons();
				whoosh.start();
			}
		});	
		
		button90s.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view){
				chosen60s = false;
				chosen70s = false;
				chosen80s = false;
				chosen90s = true;				
				chosen00s = false;
				chosen10s = false;
				decade = "1990s";
				hideDecadeButtons();
				generateLevelButtons();
				showLevelButtons();
				whoosh.start();
			}
		});	
		
		button00s.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view){
				chosen60s = false;
				chosen70s = false;
				chosen80s = false;
				chosen90s = false;				
				chosen00s = true;
				chosen10s = false;
				decade = "2000s";
				hideDecadeButtons();
				generateLevelButtons();
				showLevelButtons();
				whoosh.start();
			}
		});	
		
		button10s.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view){
				chosen60s = false;
				chosen70s = false;
				chosen80s = false;
				chosen90s = false;				
				chosen00s = false;
				chosen10s = true;
				decade = "2010s";
				hideDecadeButtons();
				generateLevelButtons();
				showLevelButtons();
				whoosh.start();
			}
		});	
	}
	
	public void generateLevelButtons() {
		buttonEasy = (Button)findViewById(R.id.buttonEasy);
		buttonHard = (Button)findViewById(R.id.buttonHard);		
		buttonTrueFans = (Button)findViewById(R.id.buttonTrueFans);
		buttonBackToDecades = (Button)findViewById(R.id.buttonBackToDecades);
		
		// A level button sets one of the three level flags and the level text, shows the answer
		// buttons, and starts the game at once. start() then reads the decade flags set by the
		// earlier decade press.
		buttonEasy.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view){
				Easy = true; 
				Hard = false; 
				TrueFans = false;
				difficultyLevel = "Easy";
				hideLevelButtons();
				generateAnswerButtons();
				showAnswerButtons();
				start();
			}
		});
		
		buttonHard.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view){
				Easy = false; 
				Hard = true; 
				TrueFans = false;
				difficultyLevel = "Hard";
				hideLevelButtons();
				generateAnswerButtons();
				showAnswerButtons();		
				start();
			}
		});	
		
		buttonTrueFans.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view){
				Easy = false; 
				Hard = false; 
				TrueFans = true;
				difficultyLevel = "True Fans";
				hideLevelButtons();
				generateAnswerButtons();
				showAnswerButtons();	
				start();
			}
		});	
		
		// Back returns to the decade menu without clearing the decade flags. The next decade press
		// sets all six again.
		buttonBackToDecades.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view){
				hideLevelButtons();
				generateDecadeButtons();
				showDecadeButtons();	
				whoosh.start();
			}
		});	
	}
	
	/**
	 * Each press rebuilds the board from the current high score fields, so it always shows the
	 * latest saved results.
	 */
	public void generateShowHighScoreButton() {
		showHighScoresButton = (Button) findViewById(R.id.showHighScoresButton);
		
		showHighScoresButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View view){
				showHighScoreBoard();
				hideGameSummary();
			}
		});	
	}
	
	//'+++ STARTING SCORES FOR A NEW GAME +++
	public void start() {		
		// Resets the whole game state. The decade and level flags must already be set, because
		// selectImageArray reads them below.
		inPlay = true;
		newHighScore = false;
		firstScore = false;
		answerIsCorrect = false;	
		score = 0;  
		// This call runs while answerIsCorrect is false, so it shows Score: 0/50 and adds one to
		// the wrong count. The tallies are zeroed below, and that must come after this call to
		// undo the increment.
		updateScore();
		pointsAvailable=1;
		questionsLeft = 10; 
		questionNumber = 0;
		index = 0;
		
		gameSummaryValueInitialsCount = 0;
		gameSummaryValueInitialsScore = 0;
		gameSummaryValueFirstNamesCount = 0;
		gameSummaryValueFirstNamesScore = 0;
		gameSummaryValueSecondNamesCount = 0; 
		gameSummaryValueSecondNamesScore = 0; 
		gameSummaryValueFullNamesCount = 0; 
		gameSummaryValueFullNamesScore = 0;
		gameSummaryValueWrongCount = 0;
		gameSummaryValueWrongScore = 0;
		
		hideHighScoreBoard();
		hideGameSummary();
		hideDecadeButtons();
		showGameProgressFrame();
		hideShareButtonsFrame();
		// Must come before the shuffle, which sizes its permutation from nameArray.length.
		selectImageArray();
		playerImage.setVisibility(View.VISIBLE);
			
		//'+++ Shuffle the order of the images +++
		int[] intArray = new int[nameArray.length];
		// Builds a random permutation by rejection: each slot draws a value from 0 to n - 1 and
		// redraws while it equals an earlier slot. For n = 10 the last slot may take many draws,
		// since only one value is still free.
		for (i = 0; i < nameArray.length; i++) {
			intArray[i] = (new Random().nextInt(nameArray.length));
			//'+++ Check if there are Duplicates +++
			thereAreDuplicates = true;
			if (i > 0) {
				// thereAreDuplicates is cleared after one pass of the for loop, so this while body
				// runs once per slot. The inner redraw loop is what keeps the values distinct.
				while (thereAreDuplicates == true) {
					for (j = 1; j <= i; j++) {
						// After a redraw, j is set back to 1. This while then rechecks slot i - 1,
						// and the for loop's next step moves to 2, so every earlier slot is
						// checked again against the new value.
						while (intArray[i] == intArray[i - j]) {
							intArray[i] = new Random().nextInt(nameArray.length);
							j = 1;
						}
					}	
					thereAreDuplicates = false;	
				}
			}		
		}
		// The shuffled order is read one entry per face through index, starting from 0 as set
		// above.
		faceOrderArray = intArray;		
		//'+++ Prepare the first image +++
		updateImage();
	}	
	
	//'+++ Stop +++
	public void stop() {	
		// Releases the last face's ticking player and sets the field to null. The next game's
		// first updateImage then creates a fresh player instead of releasing this one a second
		// time.
		fastTicking.stop();
		fastTicking.release();
		fastTicking = null;
		
		inPlay = false;
		timerHandler.removeCallbacks(updateCountdown);
		pauseTimerHandler.removeCallbacks(updatePause);
		progressBar.setProgress(questionTime);
		gameSelectionPrompt.setVisibility(View.VISIBLE);
		gameSelectionPrompt.setText("Choose Decade");
		// The order matters here. updateHighScores sets the new best and the newHighScore and
		// firstScore flags, setHighScores then writes all eighteen bests, and showGameSummary
		// reads those flags to choose its banner.
		updateHighScores();
		setHighScores();
		// The decade buttons are hidden here and shown again below. The final state shows the
		// summary, the decade menu and the share frame.
		hideDecadeButtons();		
		hideHighScoreBoard();	
		showGameSummary();
		hideGameProgressFrame();
		showShareButtonsFrame();
		playerImage.setVisibility(View.INVISIBLE);
		hideAnswerButtons();
		showDecadeButtons();
	}
	
	//'+++ Make the next Image active +++
	public void updateImage() {	
		// questionsLeft is checked before anything is read from faceOrderArray, so the eleventh
		// call ends the game instead of using slot 10.
		if (questionsLeft == 0) {	//'The user has completed 10 questions		
			stop();
		} else {
			//'+++ Prepare for the next question +++
			pauseTimerHandler.removeCallbacks(updatePause);
			// questionNumber rises before the label is set, so the first face reads Face: 1/10.
			questionNumber++;
			playerHasAnswered = false;
			// +++ The user can score 5 points for the initials
			useInitials = true;
			useFirstName = false;
			useSurname = false;
			useFullName = false;
			pointsAvailable = 5;
			buttonPressed = 0;
			updatePointsAvailableLabel();
			resetAnswerButtons();
			
			//'+++ Show the next Image				
			imageToUse = faceOrderArray[index];
			// index advances once per face, in step with questionsLeft, so at most ten slots are
			// ever read.
			index++;
			// The same shuffled index picks both the image here and the name below, so the two
			// arrays of a set must stay parallel.
			playerImage.setImageDrawable(getResources().getDrawable(imageArray[imageToUse]));

			//'+++ Assign the correct answer to a random button +++
			answerName = nameArray[imageToUse];
			// The correct answer goes on button 1 to 4 at random. setAnswerLabels fills the other
			// three buttons with the distractors in button order.
			correctAnswerButton = (new Random().nextInt(4) + 1);
			//'+++ Assign the incorrect answers to the other buttons +++	
			wrongAnswer1 = (new Random().nextInt(nameArray.length));
			wrongAnswer2 = (new Random().nextInt(nameArray.length));
			wrongAnswer3 = (new Random().nextInt(nameArray.length));
			
			// These strings are split into parts, and setAnswerStrings then leaves initials in all
			// four fields. So the duplicate loop below redraws all three wrong indices until the
			// four initials, first names and surnames are each pairwise different. It ends only if
			// the chosen set has at least four players who share none of these.
			wrongAnswer1String = nameArray[wrongAnswer1];
			wrongAnswer2String = nameArray[wrongAnswer2];
			wrongAnswer3String = nameArray[wrongAnswer3];	

			//'Initials';
			createFirstNameSurnameInitialsStrings();
					
			//'+++ Answer Strings +++		
			setAnswerStrings();
			
			//'+++ Check for Duplicates +++
			while (wrongAnswer1String.equals(wrongAnswer2String) || 
					wrongAnswer1String.equals(wrongAnswer3String) || 
					wrongAnswer1String.equals(answerName) || 
					wrongAnswer2String.equals(wrongAnswer3String) || 
					wrongAnswer2String.equals(answerName) || 
					wrongAnswer3String.equals(answerName) ||
					wrongAnswer1FirstName.equals(wrongAnswer2FirstName) || wrongAnswer1Surname.equals(wrongAnswer2Surname) ||
					wrongAnswer1FirstName.equals(wrongAnswer3FirstName) || wrongAnswer1Surname.equals(wrongAnswer3Surname) ||
					wrongAnswer1FirstName.equals(answerFirstName) || wrongAnswer1Surname.equals(answerSurname) ||
					wrongAnswer2FirstName.equals(wrongAnswer3FirstName) || wrongAnswer2Surname.equals(wrongAnswer3Surname) ||
					wrongAnswer2FirstName.equals(answerFirstName) || wrongAnswer2Surname.equals(answerSurname) ||
					wrongAnswer3FirstName.equals(answerFirstName) || wrongAnswer3Surname.equals(answerSurname) ) {
				//'Assign the incorrect answers to the other buttons
				wrongAnswer1 = (new Random().nextInt(nameArray.length));
				wrongAnswer2 = (new Random().nextInt(nameArray.length));
				wrongAnswer3 = (new Random().nextInt(nameArray.length));
				
				wrongAnswer1String = nameArray[wrongAnswer1];
				wrongAnswer2String = nameArray[wrongAnswer2];
				wrongAnswer3String = nameArray[wrongAnswer3];
				
				// The check above compared initials in answerName, because setAnswerStrings had put
				// the correct player's initials there. The full name is read back from nameArray
				// here so it can be split again with the new wrong answers.
				answerName = nameArray[imageToUse];

				//'Obtain the surnames and initials from wrong answers;
				createFirstNameSurnameInitialsStrings();

				//'+++ Answer Strings+++
				setAnswerStrings();
			}
			//'+++ Fill the Answer buttons +++
			setAnswerLabels();

			// Decremented after the face is set up. It is 0 while the tenth face is on screen, so
			// the next updateImage calls stop().
			questionsLeft--;				
			questionProgressLabel.setText ("Face: " + Integer.toString(questionNumber) + "/10");

			//'+++ Reset and Start the Timer+++			
			tenthSecondsLeft=questionTime;
			// tenthSecondsLeft has just been reset to questionTime, and the bar is refilled to
			// match it.
			progressBar.setProgress(questionTime);
			
			// A new player is created for each face, and the last face's is released. pause() stops
			// it when the answer is given or time runs out, and stop() releases the game's last one.
			if (fastTicking != null) {
				fastTicking.release();
			}
			fastTicking = MediaPlayer.create(getApplicationContext(), R.raw.fast_ticking);
			fastTicking.start();
			
			// A delay of 0 queues the first countdown run to happen right after this method
			// returns, rather than running it now.
			timerHandler.postDelayed(updateCountdown, 0);
		}
	}
	
	//'+++ Create Surname, Initials and First+Surname Strings
	public void createFirstNameSurnameInitialsStrings() {
		// Splits at the first space. For "Joe Hart", indexOf gives 3, so the surname starts at 4
		// and runs 4 characters to end 8, giving "Hart". The first name is characters 0 to 2,
		// "Joe", and the initials are "J.H.".
		surnameStartPosition = (answerName.indexOf(" ") + 1);
		surnameLength = (answerName.length() - surnameStartPosition);
		// The end is always the string length, so the surname is everything after the first space,
		// including hyphens and any later spaces.
		surnameEndPosition = (surnameStartPosition + surnameLength);
							
		answerFullName = answerName;
		answerSurname = answerName.substring(surnameStartPosition, surnameEndPosition);
		// surnameStartPosition - 1 is the index of the space itself, so the first name stops just
		// before it.
		answerFirstName = answerName.substring(0,(surnameStartPosition - 1));
		answerFirstInitial = answerName.substring(0,1);
		answerSecondInitial = answerName.substring(surnameStartPosition, surnameStartPosition + 1);
		answerInitials = answerFirstInitial + "." +  answerSecondInitial+ ".";			
								
		// The same steps repeat for each distractor. The shared position fields are overwritten
		// each time.
		surnameStartPosition = (wrongAnswer1String.indexOf(" ") + 1);
		surnameLength = (wrongAnswer1String.length() - surnameStartPosition);
		surnameEndPosition = (surnameStartPosition + surnameLength);
											
		wrongAnswer1FullName = wrongAnswer1String;
		wrongAnswer1Surname = wrongAnswer1String.substring(surnameStartPosition, surnameEndPosition);
		wrongAnswer1FirstName = wrongAnswer1String.substring(0,(surnameStartPosition - 1));
		wrongAnswer1FirstInitial = wrongAnswer1String.substring(0,1);
		wrongAnswer1SecondInitial = wrongAnswer1String.substring(surnameStartPosition, surnameStartPosition + 1);
		wrongAnswer1Initials = wrongAnswer1FirstInitial + "." +  wrongAnswer1SecondInitial + ".";				
								
		surnameStartPosition = (wrongAnswer2String.indexOf(" ") + 1);
		surnameLength = (wrongAnswer2String.length() - surnameStartPosition);
		surnameEndPosition = (surnameStartPosition + surnameLength);
									
		wrongAnswer2FullName = wrongAnswer2String; 								
		wrongAnswer2Surname = wrongAnswer2String.substring(surnameStartPosition, surnameEndPosition);
		wrongAnswer2FirstName = wrongAnswer2String.substring(0,(surnameStartPosition - 1));
		wrongAnswer2FirstInitial = wrongAnswer2String.substring(0,1);
		wrongAnswer2SecondInitial = wrongAnswer2String.substring(surnameStartPosition, surnameStartPosition + 1);
		wrongAnswer2Initials = wrongAnswer2FirstInitial + "." +  wrongAnswer2SecondInitial + ".";

								
		surnameStartPosition = (wrongAnswer3String.indexOf(" ") + 1);
		surnameLength = (wrongAnswer3String.length() - surnameStartPosition);
		surnameEndPosition = (surnameStartPosition + surnameLength);
									
		wrongAnswer3FullName = wrongAnswer3String;
		wrongAnswer3Surname = wrongAnswer3String.substring(surnameStartPosition, surnameEndPosition);
		wrongAnswer3FirstName = wrongAnswer3String.substring(0,(surnameStartPosition - 1));
		wrongAnswer3FirstInitial = wrongAnswer3String.substring(0,1);
		wrongAnswer3SecondInitial = wrongAnswer3String.substring(surnameStartPosition, surnameStartPosition + 1);
		wrongAnswer3Initials = wrongAnswer3FirstInitial + "." +  wrongAnswer3SecondInitial + ".";
	}
	
	//'+++ Set Answer Strings for Answer Buttons +++
	public void setAnswerStrings() {
		// Picks one format for all four strings. If several flags were true, full name would win,
		// then first name, then surname, then initials. With no flag true, the strings are left as
		// they were.
		if (useFullName == true) {
			answerName = answerFullName;
			wrongAnswer1String = wrongAnswer1FullName;
			wrongAnswer2String = wrongAnswer2FullName;
			wrongAnswer3String = wrongAnswer3FullName;
		} else if (useFirstName == true) {
			answerName = answerFirstName;
			wrongAnswer1String = wrongAnswer1FirstName;
			wrongAnswer2String = wrongAnswer2FirstName;
			wrongAnswer3String = wrongAnswer3FirstName;
		} else if (useSurname == true)	{
			answerName = answerSurname;
			wrongAnswer1String = wrongAnswer1Surname;
			wrongAnswer2String = wrongAnswer2Surname;
			wrongAnswer3String = wrongAnswer3Surname;
		} else if (useInitials == true) {
			answerName = answerInitials;
			wrongAnswer1String = wrongAnswer1Initials;
			wrongAnswer2String = wrongAnswer2Initials;
			wrongAnswer3String = wrongAnswer3Initials;
		}
	}
	
	//'+++ Fill the Answer Button Captions +++
	public void setAnswerLabels() {
		// The correct text goes on its button, and the three distractors fill the rest in button
		// order. With the answer on button 2, buttons 1, 3 and 4 get distractors 1, 2 and 3. A
		// value outside 1 to 4 would change no label.
		if (correctAnswerButton == 1) {
			button1.setText (answerName);
			button2.setText (wrongAnswer1String);
			button3.setText (wrongAnswer2String);
			button4.setText (wrongAnswer3String);
		} else if (correctAnswerButton == 2) {
			button2.setText (answerName);
			button1.setText (wrongAnswer1String);
			button3.setText (wrongAnswer2String);
			button4.setText (wrongAnswer3String);
		} else if (correctAnswerButton == 3) {
			button3.setText (answerName);
			button1.setText (wrongAnswer1String);
			button2.setText (wrongAnswer2String);
			button4.setText (wrongAnswer3String);
		} else if (correctAnswerButton == 4) {
			button4.setText (answerName);
			button1.setText (wrongAnswer1String);
			button2.setText (wrongAnswer2String);
			button3.setText (wrongAnswer3String);
		}
	}
		
	/**
	 * Uses answerFullName, which setAnswerStrings never overwrites, so the full name is available
	 * whichever stage the answer came in.
	 */
	public void revealCorrectFullNames() {
		if (correctAnswerButton == 1) {
			button1.setText (answerFullName);
		} else if (correctAnswerButton == 2) {
			button2.setText (answerFullName);
		} else if (correctAnswerButton == 3) {
			button3.setText (answerFullName);
		} else if (correctAnswerButton == 4) {
			button4.setText (answerFullName);
		}
	}
	/**
	 * The shared end of a face for both a press and a timeout. Stopping the countdown first
	 * freezes pointsAvailable at the stage reached. Removing any queued feedback run before
	 * posting means only one feedback sequence runs from pauseTime.
	 */
	public void pause() {
		// The ticking player is stopped, not released. updateImage releases it when the next face
		// starts.
		fastTicking.stop();
        timerHandler.removeCallbacks(updateCountdown);
		pauseTenthSecondsLeft=pauseTime;
        pauseTimerHandler.removeCallbacks(updatePause);
		pauseTimerHandler.postDelayed(updatePause, 0);
	}
	
	//'+++ Update Score+++
	public void updateScore () {
		// Called once per face at feedback tick 25, and once by start(). Only a correct answer
		// adds points. The tally is chosen by the value added: 5 means initials, 3 first names, 2
		// surnames and 1 full names.
		if (answerIsCorrect == true) {
			score += pointsAvailable;
			if (pointsAvailable == 5){
				gameSummaryValueInitialsCount++;
				gameSummaryValueInitialsScore += 5;
			}
			if (pointsAvailable == 3){
				gameSummaryValueFirstNamesCount++;
				gameSummaryValueFirstNamesScore += 3;
			}
			if (pointsAvailable == 2){
				gameSummaryValueSecondNamesCount++;
				gameSummaryValueSecondNamesScore += 2;
			}
			if (pointsAvailable == 1){
				gameSummaryValueFullNamesCount++;
				gameSummaryValueFullNamesScore += 1;
			}
		} else {
			// Wrong answers and timeouts are only counted; they add no points, and the wrong score
			// tally is left unchanged here.
			gameSummaryValueWrongCount++;
		}
		// The 50 is ten faces at a most of 5 points each.
		scoreLabel.setText ("Score: " + Integer.toString(score) + "/50");
	}
	
	/**
	 * Leaves the label unchanged for any other value, such as the 0 set after a wrong answer.
	 */
	public void updatePointsAvailableLabel () {
		if (pointsAvailable == 5) {
			pointsAvailableLabel.setText ("For 5 Points");
		}
		if (pointsAvailable == 3) {
			pointsAvailableLabel.setText ("For 3 Points");
		}
		if (pointsAvailable == 2) {
			pointsAvailableLabel.setText ("For 2 Points");
		}
		if (pointsAvailable == 1) {
			pointsAvailableLabel.setText ("For 1 Point");
		}
	}
	
	//'+++ UI Visibility +++

	public void hideDecadeButtons() {
		// Looks the two rows up on every call. INVISIBLE keeps their space in the layout but stops
		// them from taking taps.
		LinearLayout decadeButtons = (LinearLayout) findViewById(R.id.decadeButtons);
		LinearLayout otherDecadeButtons = (LinearLayout) findViewById(R.id.otherDecadeButtons);
		decadeButtons.setVisibility(View.INVISIBLE);
		otherDecadeButtons.setVisibility(View.INVISIBLE);
	}
	
	public void showDecadeButtons() {
		LinearLayout decadeButtons = (LinearLayout) findViewById(R.id.decadeButtons);
		LinearLayout otherDecadeButtons = (LinearLayout) findViewById(R.id.otherDecadeButtons);
		decadeButtons.setVisibility(View.VISIBLE);
		otherDecadeButtons.setVisibility(View.VISIBLE);
		gameSelectionPrompt.setText("Choose Decade");
	}
	
	public void hideLevelButtons() {
		LinearLayout levelButtons = (LinearLayout) findViewById(R.id.levelButtons);
		levelButtons.setVisibility(View.INVISIBLE);
	}
	
	public void showLevelButtons() {
		LinearLayout levelButtons = (LinearLayout) findViewById(R.id.levelButtons);
		levelButtons.setVisibility(View.VISIBLE);
		gameSelectionPrompt.setText("Choose Difficulty");
	}
		
	public void hideAnswerButtons() {
		LinearLayout answerButtons = (LinearLayout) findViewById(R.id.answerButtons);
		LinearLayout otherAnswerButtons = (LinearLayout) findViewById(R.id.otherAnswerButtons);
		FrameLayout quitButtonFrame = (FrameLayout) findViewById(R.id.quitButtonFrame);
		answerButtons.setVisibility(View.INVISIBLE);
		otherAnswerButtons.setVisibility(View.INVISIBLE);
		quitButtonFrame.setVisibility(View.INVISIBLE);
	}
	
	public void showAnswerButtons() {
		LinearLayout answerButtons = (LinearLayout) findViewById(R.id.answerButtons);
		LinearLayout otherAnswerButtons = (LinearLayout) findViewById(R.id.otherAnswerButtons);
		FrameLayout quitButtonFrame = (FrameLayout) findViewById(R.id.quitButtonFrame);
		answerButtons.setVisibility(View.VISIBLE);
		otherAnswerButtons.setVisibility(View.VISIBLE);
		quitButtonFrame.setVisibility(View.VISIBLE);
	}
		
	/**
	 * Copies the chosen set with clone(), so the game works on its own arrays. If no decade and
	 * level flag pair is true, both arrays keep the previous game's set. decade is set again from
	 * the flag, matching the text the decade button set.
	 */
	public void selectImageArray() {
		if (chosen60s) {     //'+++ CHOSE DECADE +++ 
			if (Easy){           //'+++ CHOSE LEVEL EASY +++
				nameArray = nameArray60sEasy.clone();
				imageArray = imageArray60sEasy.clone();
			}
			if (Hard) {          //'+++ CHOSE LEVEL HARD +++    
				nameArray = nameArray60sHard.clone();
				imageArray = imageArray60sHard.clone();
			}
			if (TrueFans){        //'+++ CHOSE LEVEL TRUE FANS +++
				nameArray = nameArray60sTrueFans.clone();                     
				imageArray = imageArray60sTrueFans.clone();
			}			
			decade = "1960s";
		}

		if (chosen70s) {     //'+++ CHOSE DECADE +++
			if (Easy) {          //'+++ CHOSE LEVEL EASY +++
				nameArray = nameArray70sEasy.clone();
				imageArray = imageArray70sEasy.clone();
			}
			if (Hard) {          //'+++ CHOSE LEVEL HARD +++
				nameArray = nameArray70sHard.clone();
				imageArray = imageArray70sHard.clone();
			}
			if (TrueFans) {       //'+++ CHOSE LEVEL TRUE FANS +++
				nameArray = nameArray70sTrueFans.clone();
				imageArray = imageArray70sTrueFans.clone();
			}	
			decade = "1970s";
		}

		if (chosen80s) {     //'+++ CHOSE DECADE +++
			if (Easy) {          //'+++ CHOSE LEVEL EASY +++
				nameArray = nameArray80sEasy.clone();
				imageArray = imageArray80sEasy.clone();
			}
			if (Hard) {          //'+++ CHOSE LEVEL HARD +++
				nameArray = nameArray80sHard.clone();
				imageArray = imageArray80sHard.clone();
			}
			if (TrueFans) {        //'+++ CHOSE LEVEL TRUE FANS +++
				nameArray = nameArray80sTrueFans.clone();
				imageArray = imageArray80sTrueFans.clone();
			}
			decade = "1980s";
		}
	
		if (chosen90s) { 	//'+++ CHOSE DECADE +++
			if (Easy) {          //'+++ CHOSE LEVEL EASY +++
				nameArray = nameArray90sEasy.clone();
				imageArray = imageArray90sEasy.clone();
			}
			if (Hard) {          //'+++ CHOSE LEVEL HARD +++
				nameArray = nameArray90sHard.clone();
				imageArray = imageArray90sHard.clone();
			}
			if (TrueFans) {       //'+++ CHOSE LEVEL TRUE FANS +++
				nameArray = nameArray90sTrueFans.clone();
				imageArray = imageArray90sTrueFans.clone();
			}	
			decade = "1990s";
		}
	
		if (chosen00s) {     //'+++ CHOSE DECADE +++
			if (Easy) {          //'+++ CHOSE LEVEL EASY +++
				nameArray = nameArray00sEasy.clone();
				imageArray = imageArray00sEasy.clone();
			}
			if (Hard) {          //'+++ CHOSE LEVEL HARD +++
				nameArray = nameArray00sHard.clone();
				imageArray = imageArray00sHard.clone();
			}
			if (TrueFans) {       //'+++ CHOSE LEVEL TRUE FANS +++
				nameArray = nameArray00sTrueFans.clone();                      
				imageArray = imageArray00sTrueFans.clone();
			}	
			decade = "2000s";
		}
	
		if (chosen10s) {      //'+++ CHOSE DECADE +++
			if (Easy) {           //'+++ CHOSE LEVEL EASY +++
				nameArray = nameArray10sEasy.clone();                      
				imageArray = imageArray10sEasy.clone();
			}
			if (Hard) { 	     //'+++ CHOSE LEVEL HARD +++
				nameArray = nameArray10sHard.clone();                      
				imageArray = imageArray10sHard.clone();
			}
			if (TrueFans) {       //'+++ CHOSE LEVEL TRUE FANS +++
				nameArray = nameArray10sTrueFans.clone();                      
				imageArray = imageArray10sTrueFans.clone();
			}		
			decade = "2010s";
		}
	}

	/**
	 * The texture is set after the transparent colour, replacing any red or green from the
	 * last face.
	 */
	public void resetAnswerButtons() {
		button1.setBackgroundColor(Color.TRANSPARENT);		
		button2.setBackgroundColor(Color.TRANSPARENT);
		button3.setBackgroundColor(Color.TRANSPARENT);
		button4.setBackgroundColor(Color.TRANSPARENT);

		button1.setBackgroundResource(R.drawable.grass_texture218);
		button2.setBackgroundResource(R.drawable.grass_texture218);
		button3.setBackgroundResource(R.drawable.grass_texture218);
		button4.setBackgroundResource(R.drawable.grass_texture218);		
	}
	//'+++ High Scores+++ 

	public void updateHighScores() {
		// Compares the game score only with the stored best for the chosen decade and level, and
		// replaces that best only with a strictly higher score. firstScore is set when the
		// replaced best was 0: for example, a first game scoring 23 over a stored 0. A score of 0
		// never beats 0, so newHighScore stays false.
		if (chosen60s) {     //'+++ CHOSE DECADE +++ 
			// Only the chosen level's flag is true, so only its branch in this else-if chain can
			// fire. When the chosen level's score test fails, evaluation falls through to branches
			// whose level flags are false.
			if (Easy && (score > highScore60sEasy)) {           //'+++ CHOSE LEVEL EASY +++
				if (highScore60sEasy == 0) {
					firstScore = true;
				}
				highScore60sEasy = score;
				newHighScore = true;
				
			} else if (Hard && (score > highScore60sHard)) {          //'+++ CHOSE LEVEL HARD +++    
				if (highScore60sHard == 0) {
					firstScore = true;
				}
				highScore60sHard = score;
				newHighScore = true;
				
			} else if (TrueFans && (score > highScore60sTrueFans)){        //'+++ CHOSE LEVEL TRUE FANS +++
				if (highScore60sTrueFans == 0) {
					firstScore = true;
				}
				highScore60sTrueFans = score;
				newHighScore = true;
			}			
		}

		if (chosen70s) {     //'+++ CHOSE DECADE +++
			if (Easy && (score > highScore70sEasy)) {          //'+++ CHOSE LEVEL EASY +++
				if (highScore70sEasy == 0) {
					firstScore = true;
				}
				highScore70sEasy = score;
				newHighScore = true;
				
			} else if (Hard && (score > highScore70sHard)){          //'+++ CHOSE LEVEL HARD +++
				if (highScore70sHard == 0) {
					firstScore = true;
				}
				highScore70sHard = score;
				newHighScore = true;
				
			} else if (TrueFans && (score > highScore70sTrueFans)){       //'+++ CHOSE LEVEL TRUE FANS +++
				if (highScore70sTrueFans == 0) {
					firstScore = true;
				}
				highScore70sTrueFans = score;
				newHighScore = true;
			}				
		}

		if (chosen80s) {     //'+++ CHOSE DECADE +++
			if (Easy && (score > highScore80sEasy)) {          //'+++ CHOSE LEVEL EASY +++
				if (highScore80sEasy == 0) {
					firstScore = true;
				}
				highScore80sEasy = score;
				newHighScore = true;
				
			} else if (Hard && (score > highScore80sHard)){          //'+++ CHOSE LEVEL HARD +++
				if (highScore80sHard == 0) {
					firstScore = true;
				}
				highScore80sHard = score;
				newHighScore = true;
				
			} else if (TrueFans && (score > highScore80sTrueFans)){        //'+++ CHOSE LEVEL TRUE FANS +++
				if (highScore80sTrueFans == 0) {
					firstScore = true;
				}
				highScore80sTrueFans = score;
				newHighScore = true;
			}		
		}
	
		if (chosen90s) { 	//'+++ CHOSE DECADE +++
			if (Easy && (score > highScore90sEasy)) {          //'+++ CHOSE LEVEL EASY +++
				if (highScore90sEasy == 0) {
					firstScore = true;
				}
				highScore90sEasy = score;
				newHighScore = true;
				
			} else if (Hard && (score > highScore90sHard)){          //'+++ CHOSE LEVEL HARD +++
				if (highScore90sHard == 0) {
					firstScore = true;
				}
				highScore90sHard = score;
				newHighScore = true;
				
			} else if (TrueFans && (score > highScore90sTrueFans)){       //'+++ CHOSE LEVEL TRUE FANS +++
				if (highScore90sTrueFans == 0) {
					firstScore = true;
				}
				highScore90sTrueFans = score;
				newHighScore = true;
			}	
		}
	
		if (chosen00s) {     //'+++ CHOSE DECADE +++
			if (Easy && (score > highScore00sEasy)) {          //'+++ CHOSE LEVEL EASY +++
				if (highScore00sEasy == 0) {
					firstScore = true;
				}
				highScore00sEasy = score;
				newHighScore = true;
				
			} else if (Hard && (score > highScore00sHard)){          //'+++ CHOSE LEVEL HARD +++
				if (highScore00sHard == 0) {
					firstScore = true;
				}
				highScore00sHard = score;
				newHighScore = true;
				
			} else if (TrueFans && (score > highScore00sTrueFans)){       //'+++ CHOSE LEVEL TRUE FANS +++
				if (highScore00sTrueFans == 0) {
					firstScore = true;
				}
				highScore00sTrueFans = score;  
				newHighScore = true;
			}	
		}
	
		if (chosen10s) {      //'+++ CHOSE DECADE +++
			if (Easy && (score > highScore10sEasy)) {           //'+++ CHOSE LEVEL EASY +++
				if (highScore10sEasy == 0) {
					firstScore = true;
				}
				highScore10sEasy = score;
				newHighScore = true;
				
			} else if (Hard && (score > highScore10sHard)){ 	     //'+++ CHOSE LEVEL HARD +++
				if (highScore10sHard == 0) {
					firstScore = true;
				}
				highScore10sHard = score;
				newHighScore = true;
				
			} else if (TrueFans && (score > highScore10sTrueFans)){       //'+++ CHOSE LEVEL TRUE FANS +++
				if (highScore10sTrueFans == 0) {
					firstScore = true;
				}
				highScore10sTrueFans = score;
				newHighScore = true;
			}				
		}			
	}
	
	/**
	 * Sums the three level bests for each decade, then all six decades. 900 is six decades times
	 * three levels times 50. Integer division rounds down, so a total of 455 gives 45500 / 900 =
	 * 50 percent.
	 */
	public void calculateTotalScore(){
		highScore60sTotal = highScore60sEasy + highScore60sHard + highScore60sTrueFans;

		highScore70sTotal = highScore70sEasy + highScore70sHard + highScore70sTrueFans;
	
		highScore80sTotal = highScore80sEasy + highScore80sHard + highScore80sTrueFans;
	
		highScore90sTotal = highScore90sEasy + highScore90sHard + highScore90sTrueFans;
	
		highScore00sTotal = highScore00sEasy + highScore00sHard + highScore00sTrueFans;
	
		highScore10sTotal = highScore10sEasy + highScore10sHard + highScore10sTrueFans;

		totalScore = highScore60sTotal + highScore70sTotal + highScore80sTotal + highScore90sTotal +
             	highScore00sTotal + highScore10sTotal;	

		totalScorePercent =  totalScore * 100 / 900;
	}
	
	/**
	 * Recomputes the totals first so the labels show current sums. The board and the game summary
	 * are never shown together, since this hides the summary.
	 */
	public void showHighScoreBoard (){
		showingHighScoreBoard = true;
		LinearLayout highScoreBoardFrame = (LinearLayout) findViewById(R.id.highScoreBoardFrame);
		highScoreBoardFrame.setVisibility(View.VISIBLE);		
		hideGameSummary();
		calculateTotalScore();

		//'+++ Update Labels +++
		//'1960s
		highScore60sEasyLabel.setText (Integer.toString(highScore60sEasy));
		highScore60sHardLabel.setText (Integer.toString(highScore60sHard));
		highScore60sTrueFansLabel.setText (Integer.toString(highScore60sTrueFans));
		highScore60sTotalLabel.setText (Integer.toString(highScore60sTotal));

		//'1970s
		highScore70sEasyLabel.setText (Integer.toString(highScore70sEasy));
		highScore70sHardLabel.setText(Integer.toString(highScore70sHard));
		highScore70sTrueFansLabel.setText(Integer.toString(highScore70sTrueFans));
		highScore70sTotalLabel.setText(Integer.toString(highScore70sTotal));

		//'1980s
		highScore80sEasyLabel.setText (Integer.toString(highScore80sEasy));
		highScore80sHardLabel.setText(Integer.toString(highScore80sHard));
		highScore80sTrueFansLabel.setText(Integer.toString(highScore80sTrueFans));
		highScore80sTotalLabel.setText(Integer.toString(highScore80sTotal));

		//'1990s
		highScore90sEasyLabel.setText (Integer.toString(highScore90sEasy));
		highScore90sHardLabel.setText(Integer.toString(highScore90sHard));
		highScore90sTrueFansLabel.setText(Integer.toString(highScore90sTrueFans));
		highScore90sTotalLabel.setText(Integer.toString(highScore90sTotal));

		//'2000s
		highScore00sEasyLabel.setText (Integer.toString(highScore00sEasy));
		highScore00sHardLabel.setText(Integer.toString(highScore00sHard));
		highScore00sTrueFansLabel.setText(Integer.toString(highScore00sTrueFans));
		highScore00sTotalLabel.setText(Integer.toString(highScore00sTotal));

		//'2010s
		highScore10sEasyLabel.setText (Integer.toString(highScore10sEasy));
		highScore10sHardLabel.setText(Integer.toString(highScore10sHard));
		highScore10sTrueFansLabel.setText(Integer.toString(highScore10sTrueFans));
		highScore10sTotalLabel.setText(Integer.toString(highScore10sTotal));
		
		//'All Decades
		gameProgressTotalLabel.setText("Overall Total: " + Integer.toString (totalScore) + "/900");
		gameProgressPercentLabel.setText(Integer.toString (totalScorePercent) + "% Complete");
	}
	
	public void hideHighScoreBoard() {		
		LinearLayout highScoreBoardFrame = (LinearLayout) findViewById(R.id.highScoreBoardFrame);
		highScoreBoardFrame.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * A perfect 50 always gets Maximum Score!, even when it only ties a stored 50 and so sets no
	 * new record. Otherwise New High Score! needs newHighScore and a previous best above 0.
	 */
	public void showGameSummary(){
		LinearLayout gameSummaryFrame = (LinearLayout) findViewById(R.id.gameSummaryFrame);
		gameSummaryFrame.setVisibility(View.VISIBLE);
		gameSummaryNewHighScore.setVisibility(View.INVISIBLE);
		//+++ New High Score +++
		if (score == 50) {
			// A new player is created for each banner and released by releaseWhenPlayed when the
			// sound ends.
			resonantSuccess = MediaPlayer
					.create(getApplicationContext(), R.raw.resonant_success);
			resonantSuccess.setOnCompletionListener(releaseWhenPlayed);
			resonantSuccess.start();
			gameSummaryNewHighScore.setVisibility(View.VISIBLE);
			gameSummaryNewHighScore.setText("Maximum Score!");
		} else if (newHighScore == true && firstScore != true){
			resonantSuccess = MediaPlayer
					.create(getApplicationContext(), R.raw.resonant_success);
			resonantSuccess.setOnCompletionListener(releaseWhenPlayed);
			resonantSuccess.start();	
			gameSummaryNewHighScore.setVisibility(View.VISIBLE);
			gameSummaryNewHighScore.setText("New High Score!");
		}
		
		// For a finished game the five counts sum to 10, since each face adds to exactly one of
		// them and start() cleared its own extra wrong count.
		gameSummaryInitialsCount.setText (Integer.toString(gameSummaryValueInitialsCount));
		gameSummaryInitialsScore.setText (Integer.toString(gameSummaryValueInitialsScore));
		gameSummaryFirstNamesCount.setText (Integer.toString(gameSummaryValueFirstNamesCount));
		gameSummaryFirstNamesScore.setText (Integer.toString(gameSummaryValueFirstNamesScore));
		gameSummarySecondNamesCount.setText (Integer.toString(gameSummaryValueSecondNamesCount));
		gameSummarySecondNamesScore.setText (Integer.toString(gameSummaryValueSecondNamesScore));
		gameSummaryFullNamesCount.setText (Integer.toString(gameSummaryValueFullNamesCount));
		gameSummaryFullNamesScore.setText (Integer.toString(gameSummaryValueFullNamesScore));
		gameSummaryWrongCount.setText (Integer.toString(gameSummaryValueWrongCount));
		gameSummaryWrongScore.setText (Integer.toString(gameSummaryValueWrongScore));
		
		gameSummaryTotal.setText("Total: " + Integer.toString (score) + "/50");
		// decade and difficultyLevel were set by the menu buttons, so they name the game just
		// played.
		gameSummaryDecade.setText(decade);
		gameSummaryLevel.setText(difficultyLevel);
	}
	
	public void hideGameSummary() {
		LinearLayout gameSummaryFrame = (LinearLayout) findViewById(R.id.gameSummaryFrame);
		gameSummaryFrame.setVisibility(View.INVISIBLE);
		gameSummaryNewHighScore.setVisibility(View.INVISIBLE);
	}	
	/**
	 * The progress frame is shown only during a game: start() shows it, and stop(), quit and
	 * onCreate hide it.
	 */
	public void showGameProgressFrame() {
		LinearLayout gameProgressFrame = (LinearLayout) findViewById(R.id.gameProgressFrame);
		gameProgressFrame.setVisibility(View.VISIBLE);
	}
	
	public void hideGameProgressFrame() {
		LinearLayout gameProgressFrame = (LinearLayout) findViewById(R.id.gameProgressFrame);
		gameProgressFrame.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * The share frame works the other way round: start() hides it, and stop(), quit and onCreate
	 * show it.
	 */
	public void showShareButtonsFrame() {		
		LinearLayout shareButtonsFrame = (LinearLayout) findViewById(R.id.shareButtonsFrame);
		shareButtonsFrame.setVisibility(View.VISIBLE);
	}
	
	public void hideShareButtonsFrame() {
		LinearLayout shareButtonsFrame = (LinearLayout) findViewById(R.id.shareButtonsFrame);
		shareButtonsFrame.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Writes all eighteen bests under the keys that getHighScores reads back. getPreferences keeps
	 * a preferences file private to this activity. Totals are not stored, because
	 * calculateTotalScore derives them. commit() writes synchronously, on the UI thread here.
	 */
	public void setHighScores() {
        // create a shared preferences editor
		SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
                
        // store the values of high scores
		editor.putInt("highScore60sEasy", highScore60sEasy);
		editor.putInt("highScore60sHard", highScore60sHard);
		editor.putInt("highScore60sTrueFans", highScore60sTrueFans);
		editor.putInt("highScore70sEasy", highScore70sEasy);
		editor.putInt("highScore70sHard", highScore70sHard);
		editor.putInt("highScore70sTrueFans", highScore70sTrueFans);
		editor.putInt("highScore80sEasy", highScore80sEasy);
		editor.putInt("highScore80sHard", highScore80sHard);
		editor.putInt("highScore80sTrueFans", highScore80sTrueFans);
		editor.putInt("highScore90sEasy", highScore90sEasy);
		editor.putInt("highScore90sHard", highScore90sHard);
		editor.putInt("highScore90sTrueFans", highScore90sTrueFans);
		editor.putInt("highScore00sEasy", highScore00sEasy);
		editor.putInt("highScore00sHard", highScore00sHard);
		editor.putInt("highScore00sTrueFans", highScore00sTrueFans);
		editor.putInt("highScore10sEasy", highScore10sEasy);
		editor.putInt("highScore10sHard", highScore10sHard);
		editor.putInt("highScore10sTrueFans", highScore10sTrueFans);
		// save changes
		editor.commit();
	}
	public void getHighScores() {
		// get the shared preferences
		SharedPreferences preferences = getPreferences(MODE_PRIVATE);
                
        // retrieve the values of high scores, using
        //    default value 0
		highScore60sEasy = preferences.getInt("highScore60sEasy", 0);
		// Any key not written yet reads as 0, the same value updateHighScores treats as no earlier
		// best when it sets firstScore.
		highScore60sHard = preferences.getInt("highScore60sHard", 0);
		highScore60sTrueFans = preferences.getInt("highScore60sTrueFans", 0);
		highScore70sEasy = preferences.getInt("highScore70sEasy", 0);
		highScore70sHard = preferences.getInt("highScore70sHard", 0);
		highScore70sTrueFans = preferences.getInt("highScore70sTrueFans", 0);
		highScore80sEasy = preferences.getInt("highScore80sEasy", 0);
		highScore80sHard = preferences.getInt("highScore80sHard", 0);
		highScore80sTrueFans = preferences.getInt("highScore80sTrueFans", 0);
		highScore90sEasy = preferences.getInt("highScore90sEasy", 0);
		highScore90sHard = preferences.getInt("highScore90sHard", 0);
		highScore90sTrueFans = preferences.getInt("highScore90sTrueFans", 0);
		highScore00sEasy = preferences.getInt("highScore00sEasy", 0);
		highScore00sHard = preferences.getInt("highScore00sHard", 0);
		highScore00sTrueFans = preferences.getInt("highScore00sTrueFans", 0);
		highScore10sEasy = preferences.getInt("highScore10sEasy", 0);
		highScore10sHard = preferences.getInt("highScore10sHard", 0);
		highScore10sTrueFans = preferences.getInt("highScore10sTrueFans", 0);
	}
	@Override
    	public boolean onCreateOptionsMenu(Menu menu) {
        	// Inflate the menu; this adds items to the action bar if it is present.
        	getMenuInflater().inflate(R.menu.main, menu);
        	// Returning true lets the inflated menu be shown.
        	return true;
	}
}
