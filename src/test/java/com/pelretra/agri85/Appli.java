package com.pelretra.agri85;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Test driver (Robolectric, default PAUSED looper, on the test's main thread): starts the app from its launcher,
 * follows the activities it starts (Robolectric only records them), answers their permission requests and plays
 * the user on the window in front.
 */
public class Appli
{
	private static serveur.ServeurApi ms_serveur;
	private static boolean ms_refuserAutorisation;

	private final List<ActivityController<? extends Activity>> m_activites = new ArrayList<>();
	private final List<Intent> m_intentsExternes = new ArrayList<>();
	private final Deque<String> m_reponses = new ArrayDeque<>();
	private AlertDialog m_dernierRepondu;
	private String m_fenetreDernierRepondu;
	private boolean m_arme;
	private final Set<ShadowActivity.PermissionsRequest> m_demandesRepondues = Collections.newSetFromMap(new IdentityHashMap<>());

	/** Starts the replacement server in-process (stubs/server/donnees.json) unless agri85.serveur is set. */
	public static void serveurParDefaut()
	{
		if (System.getProperty("agri85.serveur") == null)
		{
			ms_serveur = new serveur.ServeurApi(0, Paths.get("stubs/server/donnees.json"));
			ms_serveur.start();
			System.setProperty("agri85.serveur", "http://127.0.0.1:" + ms_serveur.getPort());
		}
	}

	public static Appli demarrer()
	{
		return demarrer(null);
	}

	/** Starts the app from its launcher intent (with these extras) as a new process would, and follows it. */
	public static Appli demarrer(Bundle extras)
	{
		WDAbstractLanceur.reinitialiser();
		nouveauProcessus();
		capacitesReseau(true);
		Context ctx = RuntimeEnvironment.getApplication();
		Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
		if (extras != null)
		{
			intent.putExtras(extras);
		}
		Appli appli = new Appli();
		appli.construire(intent);
		appli.suivre();
		return appli;
	}

	/** A new process: the app's one static holder, the connected user, starts empty again. */
	private static void nouveauProcessus()
	{
		try
		{
			java.lang.reflect.Field f = Class.forName("com.pelretra.agri85.wdgen.GWDCcE_UtilisateurSingleton").getDeclaredField("mWD_mg_pclCE_Utilisateur");
			f.setAccessible(true);
			((WDObjet) f.get(null)).liberer();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private void construire(Intent intent)
	{
		armer();
		try
		{
			Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			m_activites.add(Robolectric.buildActivity(classe, intent).setup());
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Runs the pending messages, builds the activities started meanwhile, drops the finished ones. */
	public void suivre()
	{
		Context ctx = RuntimeEnvironment.getApplication();
		for (int tour = 0; tour < 100; tour++)
		{
			armer();
			shadowOf(Looper.getMainLooper()).idle();
			if (repondreAutorisation())
			{
				continue;
			}
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent == null)
			{
				break;
			}
			if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(ctx.getPackageName()))
			{
				construire(intent);
			}
			else if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()))
			{
				m_intentsExternes.add(intent);
			}
		}
		for (int i = m_activites.size() - 1; i >= 0; i--)
		{
			if (m_activites.get(i).get().isFinishing())
			{
				m_activites.remove(i).pause().stop().destroy();
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	// ---- what is in front ----

	/** The activity in front (null when the app has ended). */
	public Activity activite()
	{
		for (int i = m_activites.size() - 1; i >= 0; i--)
		{
			if (!m_activites.get(i).get().isFinishing())
			{
				return m_activites.get(i).get();
			}
		}
		return null;
	}

	private Activity enFace()
	{
		Activity activite = activite();
		if (activite == null)
		{
			throw new AssertionError("L'application est terminée");
		}
		return activite;
	}

	/** The window in front (null when none). */
	public WDFenetre fenetre()
	{
		return WDFenetre.getFenetreEnCours();
	}

	/** A control of the window in front by name (without case), also searched in its sliding menu's internal window. */
	public WDChamp champ(String nom)
	{
		WDFenetre fen = fenetre();
		WDChamp champ = fen != null ? fen.getChamp(nom) : null;
		if (champ == null && fen != null && fen.getSlidingMenu() != null && fen.getSlidingMenu().getFenetreInterne() != null)
		{
			champ = fen.getSlidingMenu().getFenetreInterne().getChamp(nom);
		}
		if (champ == null)
		{
			throw new AssertionError("Pas de champ " + nom + " dans " + (fen != null ? fen.getNomFenetre() : "(aucune fenêtre)"));
		}
		return champ;
	}

	/** Intents started for other apps (browser...), in order. */
	public List<Intent> intentsExternes()
	{
		return m_intentsExternes;
	}

	// ---- the user ----

	/** Types the text into an entry control (replacing its content). */
	public Appli saisir(String nom, String texte)
	{
		armer();
		vueDe(champ(nom).getVue(), EditText.class, nom).setText(texte);
		suivre();
		return this;
	}

	/** Clicks a control (a button). */
	public Appli cliquer(String nom)
	{
		armer();
		View vue = champ(nom).getVue();
		if (!vue.hasOnClickListeners())
		{
			vue = vueDe(vue, Button.class, nom);
		}
		vue.performClick();
		suivre();
		return this;
	}

	/** Toggles a switch or check box (by name in the window in front). */
	public Appli basculer(String nom)
	{
		return basculer(champ(nom));
	}

	/** Toggles a switch or check box (e.g. a row's control: zml.get(2).get("INT_Notification")). */
	public Appli basculer(WDObjet champ)
	{
		armer();
		vueDe(((WDChamp) champ).getVue(), CompoundButton.class, ((WDChamp) champ).getNom()).performClick();
		suivre();
		return this;
	}

	/** Selects element/row i (1-based) of a combo box or a repeated zone. */
	public Appli selectionner(String nom, int i)
	{
		armer();
		WDChamp champ = champ(nom);
		if (champ instanceof WDCombo)
		{
			((WDCombo) champ).choisir(i);
		}
		else if (champ instanceof WDZoneRepetee)
		{
			((WDZoneRepetee) champ).clicLigne(i);
		}
		else
		{
			throw new AssertionError(nom + " n'est ni une combo ni une zone répétée");
		}
		suivre();
		return this;
	}

	/** The back key. */
	public Appli retour()
	{
		armer();
		enFace().onBackPressed();
		suivre();
		return this;
	}

	/** The action bar's left button (back, or the sliding menu's toggle). */
	public Appli boutonGauche()
	{
		armer();
		enFace().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		suivre();
		return this;
	}

	/** An HTML control's page finished loading (Robolectric's WebView loads nothing and reports nothing). */
	public Appli pageChargee(String nom)
	{
		armer();
		WebView w = vueDe(champ(nom).getVue(), WebView.class, nom);
		shadowOf(w).getWebViewClient().onPageFinished(w, w.getUrl());
		suivre();
		return this;
	}

	/** Internet goes on or off (the app is started with Internet on; Robolectric's default network has none). */
	public Appli reseau(boolean connecte)
	{
		armer();
		capacitesReseau(connecte);
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		for (ConnectivityManager.NetworkCallback rappel : shadowOf(cm).getNetworkCallbacks())
		{
			if (connecte)
			{
				rappel.onAvailable(cm.getActiveNetwork());
			}
			else
			{
				rappel.onLost(cm.getActiveNetwork());
			}
		}
		suivre();
		return this;
	}

	private static void capacitesReseau(boolean connecte)
	{
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		NetworkCapabilities capacites = ShadowNetworkCapabilities.newInstance();
		if (connecte)
		{
			shadowOf(capacites).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
		}
		shadowOf(cm).setNetworkCallbacksEnabled(false);
		shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capacites);
	}

	/** Runs code as the user would trigger it (e.g. a push arriving), then follows the app. */
	public Appli executer(Runnable code)
	{
		armer();
		code.run();
		suivre();
		return this;
	}

	/**
	 * Answers of the next yes/no questions, in order ("Oui" or "Non"). A question with no answer queued fails; an
	 * information or error box is closed with OK.
	 */
	public Appli repondre(String... reponses)
	{
		m_reponses.addAll(List.of(reponses));
		return this;
	}

	/** Text of the last dialog shown (info, erreur or question), null when none. */
	public String dernierMessage()
	{
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null ? null : String.valueOf(shadowOf(d).getMessage());
	}

	/** The window that was in front when the last box or question was answered, null when none was. */
	public String fenetreDernierRepondu()
	{
		return m_fenetreDernierRepondu;
	}

	/** The screen in front as text: window name and title, its controls, the sliding panel when shown, a dialog showing. */
	public String ecran()
	{
		StringBuilder s = new StringBuilder();
		WDFenetre fen = fenetre();
		if (fen == null)
		{
			return "(aucune fenêtre)\n";
		}
		s.append("== ").append(fen.getNomFenetre()).append(" [").append(fen.getActivite() != null ? fen.getActivite().getTitle() : "").append("]\n");
		decrire(fen, s, "  ");
		WDSlidingMenu menu = fen.getSlidingMenu();
		if (menu != null && menu.isPanneauVisible() && menu.getFenetreInterne() != null)
		{
			s.append("  -- ").append(menu.getFenetreInterne().getNomFenetre()).append('\n');
			decrire(menu.getFenetreInterne(), s, "    ");
		}
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		if (d != null && d.isShowing() && d.getOwnerActivity() == activite())
		{
			s.append("  [dialogue] ").append(shadowOf(d).getMessage()).append('\n');
		}
		return s.toString();
	}

	private static void decrire(WDFenetre fen, StringBuilder s, String retrait)
	{
		for (String nom : fen.getNomsChamps())
		{
			View vue = fen.getChamp(nom).getVue();
			List<String> textes = new ArrayList<>();
			textes(vue, textes);
			s.append(retrait).append(nom).append(vue.getVisibility() == View.VISIBLE ? "" : " (invisible)").append(": ")
				.append(String.join(" | ", textes)).append('\n');
		}
	}

	private static void textes(View v, List<String> textes)
	{
		if (v.getVisibility() != View.VISIBLE)
		{
			return;
		}
		if (v instanceof WebView)
		{
			textes.add("<" + ((WebView) v).getUrl() + ">");
		}
		else if (v instanceof TextView)
		{
			String t = ((TextView) v).getText().toString();
			if (v instanceof CompoundButton)
			{
				t = (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") + t;
			}
			if (!t.isEmpty())
			{
				textes.add(t);
			}
		}
		else if (v instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				textes(((ViewGroup) v).getChildAt(i), textes);
			}
		}
	}

	private static <T extends View> T vueDe(View v, Class<T> classe, String nom)
	{
		T t = chercher(v, classe);
		if (t == null)
		{
			throw new AssertionError(nom + " n'a pas de " + classe.getSimpleName());
		}
		return t;
	}

	private static <T extends View> T chercher(View v, Class<T> classe)
	{
		if (classe.isInstance(v))
		{
			return classe.cast(v);
		}
		if (v instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				T t = chercher(((ViewGroup) v).getChildAt(i), classe);
				if (t != null)
				{
					return t;
				}
			}
		}
		return null;
	}

	/** The next permission request is refused (the driver allows each one otherwise, as the user would). */
	public static void refuserAutorisation()
	{
		ms_refuserAutorisation = true;
	}

	/** Answers a new permission request of a followed activity as the user would; false when there is none. */
	private boolean repondreAutorisation()
	{
		for (ActivityController<? extends Activity> controleur : m_activites)
		{
			ShadowActivity.PermissionsRequest demande = shadowOf(controleur.get()).getLastRequestedPermission();
			if (demande != null && m_demandesRepondues.add(demande))
			{
				int[] resultats = new int[demande.requestedPermissions.length];
				if (ms_refuserAutorisation)
				{
					Arrays.fill(resultats, PackageManager.PERMISSION_DENIED);
				}
				else
				{
					shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(demande.requestedPermissions);
				}
				ms_refuserAutorisation = false;
				controleur.get().onRequestPermissionsResult(demande.requestCode, demande.requestedPermissions, resultats);
				return true;
			}
		}
		return false;
	}

	// ---- dialog answers ----

	/**
	 * Posts the answerer: run inside WDAPIDialogue's wait loop, it presses OK on a new information or error box, or
	 * the queued answer on a new question (and fails when none is queued); elsewhere it rides behind the pending
	 * messages, then drops.
	 */
	private void armer()
	{
		if (m_arme)
		{
			return;
		}
		m_arme = true;
		Handler principal = new Handler(Looper.getMainLooper());
		principal.post(new Runnable()
		{
			@Override
			public void run()
			{
				if (!dansAttente())
				{
					if (Looper.getMainLooper().getQueue().isIdle())
					{
						m_arme = false;
					}
					else
					{
						principal.post(this);
					}
					return;
				}
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				if (d != null && d != m_dernierRepondu && d.isShowing())
				{
					boolean question = d.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE;
					if (question && m_reponses.isEmpty())
					{
						m_arme = false;
						throw new AssertionError("Question sans réponse prévue : " + shadowOf(d).getMessage());
					}
					m_dernierRepondu = d;
					m_fenetreDernierRepondu = fenetre() != null ? fenetre().getNomFenetre() : null;
					boolean oui = !question || "Oui".equalsIgnoreCase(m_reponses.poll());
					d.getButton(oui ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
				}
				principal.post(this);
			}
		});
	}

	private static boolean dansAttente()
	{
		for (StackTraceElement e : Thread.currentThread().getStackTrace())
		{
			if (e.getClassName().equals(WDAPIDialogue.class.getName()) && e.getMethodName().equals("attendre"))
			{
				return true;
			}
		}
		return false;
	}
}
