package com.lanvitia.customranks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Test;

public class CRanksTest {

	private static final File RANKS = new File("plugins/CRanks/ranks.yml");
	private static final String STEVE = UUID.nameUUIDFromBytes("OfflinePlayer:Steve".getBytes(StandardCharsets.UTF_8)).toString();

	/**
	 * Deleting the file before each test stops ranks saved by one test from leaking into the next,
	 * since every run uses the same path on disk.
	 */
	@Before
	public void emptyDataFolder() throws Exception{
		if(RANKS.exists()){
			Files.delete(RANKS.toPath());
		}
	}

	/**
	 * Joins the lines with newlines as System.in and captures System.out in a buffer. It runs the
	 * server until that input ends, then restores System.out and returns the capture.
	 */
	private static String run(String... lines) throws Exception{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		StandInServer.main(new String[0]);
		System.setOut(out);
		return printed.toString("UTF-8");
	}

	@Test
	public void enableWritesDefaultRanks() throws Exception{
		run();
		assertArrayEquals(getClass().getResourceAsStream("/ranks.yml").readAllBytes(), Files.readAllBytes(RANKS.toPath()));
	}

	@Test
	public void listShowsEachRankWithExample() throws Exception{
		// With only the default file there is one rank, and the example line already holds
		// section-sign colour codes rather than & codes.
		assertEquals("Member | Example: \u00A77[Member] TestPlayer\u00A7f Hello World!\n", run("console /rank list"));
	}

	@Test
	public void createSavesRankOnceOnly() throws Exception{
		// Both creates run in one session, so the second sees the rank the first made. The later
		// list shows that the first suffix &f was kept, not the &b of the second create.
		String out = run("console /rank create Admin &c[Admin] &f false", "console /rank create Admin &c[Admin] &b false");
		assertTrue(out.contains("Successfully created new rank!"));
		assertTrue(out.contains("This rank already exists!"));
		assertTrue(run("console /rank list").contains("Admin | Example: \u00A7c[Admin] TestPlayer\u00A7f Hello World!"));
	}

	@Test
	public void deleteRemovesRankAndItsPlayers() throws Exception{
		// Steve chats first so that the server holds him as an online player when the set command
		// runs.
		run("console /rank create Admin &c[Admin] &f false", "Steve hello", "console /rank set Steve Admin");
		String out = run("console /rank delete Admin", "console /rank delete Admin");
		assertTrue(out.contains("Successfully deleted rank!"));
		assertTrue(out.contains("This rank does not exist!"));
		assertFalse(Files.readString(RANKS.toPath()).contains("Admin"));
	}

	@Test
	public void setSavesRankOfOnlinePlayerOnly() throws Exception{
		run("console /rank create Admin &c[Admin] &f false");
		// Steve has not chatted in this run, so the server knows no player of that name.
		assertTrue(run("console /rank set Steve Admin").contains("This player is not currently online!"));
		assertTrue(run("Steve hello", "console /rank set Steve Guest").contains("This rank does not exist!"));
		assertTrue(run("Steve hello", "console /rank set Steve Admin").contains("Successfully set player to specified rank!"));
		assertTrue(Files.readString(RANKS.toPath()).contains(STEVE + ":Admin"));
		assertFalse(Files.readString(RANKS.toPath()).contains(STEVE + ":Member"));
	}

	@Test
	public void chatShowsRankAroundName() throws Exception{
		run("console /rank create Admin &c[Admin] &f false");
		String out = run("Steve hello", "console /rank set Steve Admin", "Steve hi");
		// The leading newline makes the match a whole printed line, not the tail of another.
		assertTrue(out.contains("\n\u00A77[Member] Steve\u00A7f hello\n"));
		assertTrue(out.endsWith("\n\u00A7c[Admin] Steve\u00A7f hi\n"));
	}

	@Test
	public void tooFewWordsAskForMore() throws Exception{
		String out = run("console /rank", "console /rank create Admin", "console /rank set Steve");
		// A split yields one more piece than there are matches, so subtracting one counts the
		// replies: one for each of the three short commands.
		assertEquals(3, out.split("This command requires more sub-commands!").length - 1);
		assertFalse(Files.readString(RANKS.toPath()).contains("Admin"));
	}
}
