// Stand-in for the runtime's common part of switches and check boxes, written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * On/off control with its options (get(1) = option 1). The value is option 1's state; the view is one
 * CompoundButton showing option 1. modification() runs on a user toggle once activerEcouteurModification()
 * was called, never when the code sets the value.
 */
public abstract class WDChampOptions extends WDChamp
{
	private final List<WDCaseACocherNatif> m_options = new ArrayList<>();
	/** State of option 1. */
	boolean m_coche;
	private boolean m_majCode;

	protected abstract CompoundButton creerBouton(Context ctx);

	@Override
	protected View creerVue(Context ctx)
	{
		CompoundButton b = creerBouton(ctx);
		b.setOnCheckedChangeListener((bouton, coche) ->
		{
			if (!m_majCode && coche != m_coche)
			{
				m_coche = coche;
				signalerModification();
			}
		});
		return b;
	}

	@Override
	protected void appliquer(View v)
	{
		super.appliquer(v);
		CompoundButton b = (CompoundButton) v;
		String option = m_options.isEmpty() ? "" : m_options.get(0).libelleOption();
		String texte = !option.isEmpty() ? option : m_presenceLibelle ? m_libelle : "";
		m_majCode = true;
		try
		{
			b.setChecked(m_coche);
			b.setText(texte);
		}
		finally
		{
			m_majCode = false;
		}
	}

	/** Adds an option; the runtime initialises it here (generated code never calls its initialiserObjet). */
	public void ajouterOption(WDCaseACocherNatif option)
	{
		option.m_groupe = this;
		option.m_indice = m_options.size() + 1;
		m_options.add(option);
		option.initialiserObjet();
	}

	/** The options share the control's single button, so there is nothing to lay out. */
	public void positionnerOptions()
	{
	}

	@Override
	public void setValeurInitiale(String valeur)
	{
		super.setValeurInitiale(valeur);
		String v = valeur.trim();
		m_coche = v.equals("1") || v.equalsIgnoreCase("vrai") || v.equalsIgnoreCase("true");
		majVue();
	}

	@Override
	protected WDObjet lireValeur()
	{
		return new WDBooleen(m_coche);
	}

	/** A void value (a procedure that failed) leaves the control as it is. */
	@Override
	protected void ecrireValeur(WDObjet v)
	{
		if (v != null && !(v instanceof WDVoid) && !(v.getValeur() instanceof WDVoid))
		{
			m_coche = v.getBoolean();
			majVue();
		}
	}

	void etatOption(boolean coche)
	{
		m_coche = coche;
		majVue();
	}

	@Override
	public WDObjet get(int indice)
	{
		return m_options.get(indice - 1);
	}

	@Override
	public WDObjet get(WDObjet indice)
	{
		return get(indice.getInt());
	}

	// Settings taken and ignored.

	public void setParamOptions(boolean a, int b, boolean c, boolean d, boolean e)
	{
	}

	public void setImageCoche(String image, int mode)
	{
	}

	public void setParamAnimationChamp(int evenement, int animation, int duree)
	{
	}
}
