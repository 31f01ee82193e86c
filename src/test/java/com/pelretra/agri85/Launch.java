package com.pelretra.agri85;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher under Robolectric, follows the windows it opens and prints the one that ends up
 * in front (title and controls). Uses the replacement server in-process unless -Dagri85.serveur=... is given.
 * Not a test (name does not match Surefire's includes); run it with
 *   mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void launch()
	{
		Appli.serveurParDefaut();
		System.out.println(Appli.demarrer().ecran());
	}

	/** Plain-java entry point: java -cp <test class path> com.pelretra.agri85.Launch */
	public static void main(String[] args)
	{
		JUnitCore.main(Launch.class.getName());
	}
}
