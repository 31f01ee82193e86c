// Stand-in for the runtime's dialog boxes (information, error, yes/no question), written from the app's callers.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;

import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPIDialogue
{
	public static void info(String message)
	{
		afficher(message, false);
	}

	/** The parameters replace %1, %2... of the message, or are shown each on its own line after it. */
	public static void info(String message, String[] parametres)
	{
		afficher(composer(message, parametres), false);
	}

	public static void erreur(String message)
	{
		afficher(message, true);
	}

	public static void erreur(String message, String[] parametres)
	{
		afficher(composer(message, parametres), true);
	}

	/** Asks the question (its lines) with the buttons "Oui" and "Non" and waits for the answer. Returns true for "Oui". */
	public static WDObjet ouiNon(WDObjet defaut, String[] lignes)
	{
		Activity activite = WDContexte.getActiviteEnCours();
		if (activite == null)
		{
			Log.w("WDAPIDialogue", "ouiNon sans fenêtre : " + String.join("\n", lignes));
			return new WDBooleen(defaut.getBoolean());
		}
		final Boolean[] reponse = {null};
		attendre(new AlertDialog.Builder(activite)
			.setMessage(String.join("\n", lignes))
			.setCancelable(false)
			.setPositiveButton("Oui", (d, w) -> reponse[0] = true)
			.setNegativeButton("Non", (d, w) -> reponse[0] = false)
			.show());
		return new WDBooleen(reponse[0]);
	}

	private static String composer(String message, String[] parametres)
	{
		if (parametres == null)
		{
			return message;
		}
		if (message.contains("%1"))
		{
			for (int i = parametres.length; i >= 1; i--)
			{
				message = message.replace("%" + i, parametres[i - 1]);
			}
			return message;
		}
		StringBuilder texte = new StringBuilder(message);
		for (String parametre : parametres)
		{
			texte.append(texte.length() > 0 ? "\n" : "").append(parametre);
		}
		return texte.toString();
	}

	/**
	 * On the main thread, shows the box and returns once it is closed (OK or back); from another thread, posts it to
	 * the main thread and returns at once.
	 */
	private static void afficher(String texte, boolean erreur)
	{
		if (Looper.myLooper() != Looper.getMainLooper())
		{
			new Handler(Looper.getMainLooper()).post(() -> montrer(texte, erreur));
			return;
		}
		AlertDialog boite = montrer(texte, erreur);
		if (boite != null)
		{
			attendre(boite);
		}
	}

	/** AlertDialog on the activity in front; with none, the text goes to the log and null is returned. */
	private static AlertDialog montrer(String texte, boolean erreur)
	{
		Activity activite = WDContexte.getActiviteEnCours();
		if (activite == null)
		{
			Log.w("WDAPIDialogue", texte);
			return null;
		}
		return new AlertDialog.Builder(activite)
			.setIcon(erreur ? android.R.drawable.ic_dialog_alert : android.R.drawable.ic_dialog_info)
			.setMessage(texte)
			.setPositiveButton("OK", null)
			.show();
	}

	/** Runs the main thread's messages until the box is closed. */
	private static void attendre(AlertDialog boite)
	{
		try
		{
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			MessageQueue file = Looper.myQueue();
			while (boite.isShowing())
			{
				Message message = (Message) suivant.invoke(file);
				if (message == null)
				{
					throw new IllegalStateException("looper is quitting");
				}
				message.getTarget().dispatchMessage(message);
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("cannot run a nested event loop", e);
		}
	}
}
