// Stand-in for the runtime's launcher activity (splash screen, project start, first window), written from the app's callers.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDAbstractLanceur extends Activity
{
	private static Activity ms_lanceurEnCours;

	/** The project class to instantiate. */
	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDCollProcAndroid.setContexteApplication(getApplicationContext());
		ms_lanceurEnCours = this;
		if (getActionBar() != null)
		{
			getActionBar().hide();
		}
		setContentView(creerEcranDemarrage());
		// Started once the splash screen could be drawn.
		new Handler(Looper.getMainLooper()).post(this::demarrer);
	}

	/** Creates and starts the project (once per process), opens the first window, then leaves. */
	private void demarrer()
	{
		if (WDProjet.ms_instance == null)
		{
			try
			{
				getClasseProjet().getDeclaredConstructor().newInstance();
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException("Projet " + getClasseProjet().getName() + " non instanciable", e);
			}
			WDProjet.ms_instance.lancer();
		}
		if (WDFenetre.getFenetreEnCours() == null)
		{
			String nom = getNomPremiereFenetre();
			WDFenetre fenetre = WDProjet.ms_instance.getFenetre(nom);
			if (fenetre == null)
			{
				throw new WDException("Première fenêtre " + nom + " inconnue du projet.");
			}
			WDFenetre.ouvrir(fenetre, null, new WDObjet[0], this);
		}
		finish();
	}

	/** WL name of the first window: the launcher activity's meta-data "premiere_fenetre". */
	private String getNomPremiereFenetre()
	{
		try
		{
			ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
			return info.metaData != null ? info.metaData.getString("premiere_fenetre", "") : "";
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return "";
		}
	}

	/** Splash screen described by the class WDSplashScreenGen of the project's package. */
	private View creerEcranDemarrage()
	{
		LinearLayout ecran = new LinearLayout(this);
		ecran.setOrientation(LinearLayout.VERTICAL);
		ecran.setGravity(Gravity.CENTER);
		IWDSplashScreen description;
		try
		{
			description = (IWDSplashScreen) Class.forName(getClasseProjet().getPackage().getName() + ".WDSplashScreenGen", true,
				getClasseProjet().getClassLoader()).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			return ecran;
		}
		ecran.setBackgroundColor(couleur(description.getCouleurFond()));
		if (description.getIdImageFond() != 0)
		{
			ecran.setBackgroundResource(description.getIdImageFond());
		}
		if (description.getIdLogo() != 0)
		{
			ImageView logo = new ImageView(this);
			logo.setImageResource(description.getIdLogo());
			ecran.addView(logo);
		}
		for (int id : new int[]{description.getIdNomApplication(), description.getIdInfoVersion(), description.getIdMessageChargement()})
		{
			if (id != 0)
			{
				TextView texte = new TextView(this);
				texte.setText(getString(id));
				texte.setTextColor(couleur(description.getCouleurLibelle()));
				texte.setGravity(Gravity.CENTER);
				ecran.addView(texte);
			}
		}
		if (description.isAvecAnimationChargement())
		{
			ecran.addView(new ProgressBar(this));
		}
		return ecran;
	}

	/** 0xBBGGRR to an Android colour. */
	private static int couleur(int bgr)
	{
		return Color.rgb(bgr & 0xFF, (bgr >> 8) & 0xFF, (bgr >> 16) & 0xFF);
	}

	@Override
	protected void onDestroy()
	{
		if (ms_lanceurEnCours == this)
		{
			ms_lanceurEnCours = null;
		}
		super.onDestroy();
	}

	/** The launcher while it runs (before the first window), else null. */
	public static Activity getLanceurEnCours()
	{
		return ms_lanceurEnCours != null && !ms_lanceurEnCours.isFinishing() ? ms_lanceurEnCours : null;
	}

	/** Test support: forgets the project, the open windows and the context, as a new process would. */
	public static void reinitialiser()
	{
		WDProjet.ms_instance = null;
		WDFenetre.reinitialiserFenetres();
		WDContexte.reinitialiser();
		ms_lanceurEnCours = null;
	}
}
