// Stand-in for the runtime's entry control, written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Text entry (EditText): the value is the text; modification() runs on each user change once listened to. */
public class WDSaisie extends WDChamp
{
	private boolean m_motDePasse;
	private boolean m_majCode;

	@Override
	protected View creerVue(Context ctx)
	{
		EditText e = new EditText(ctx);
		e.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int debut, int nombre, int apres)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int debut, int avant, int nombre)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				if (!m_majCode)
				{
					m_valeur = new WDChaineU(s.toString());
					signalerModification();
				}
			}
		});
		return e;
	}

	@Override
	protected void appliquer(View v)
	{
		super.appliquer(v);
		EditText e = (EditText) v;
		int type = InputType.TYPE_CLASS_TEXT | (m_motDePasse ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0);
		String texte = lireValeur().getString();
		m_majCode = true;
		try
		{
			if (e.getInputType() != type)
			{
				e.setInputType(type);
			}
			if (!texte.equals(e.getText().toString()))
			{
				e.setText(texte);
			}
			e.setHint(m_presenceLibelle ? m_libelle : "");
		}
		finally
		{
			m_majCode = false;
		}
	}

	/** Masks the typed text. */
	public void setMotDePasse(boolean motDePasse)
	{
		m_motDePasse = motDePasse;
		majVue();
	}
}
