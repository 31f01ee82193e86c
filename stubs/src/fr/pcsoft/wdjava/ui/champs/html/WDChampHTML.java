// Stand-in for the runtime's HTML control, written from the app's callers.
package fr.pcsoft.wdjava.ui.champs.html;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Web view. setValeur loads an address; the value is the current URL. Each finished page runs
 * trtFinChargementPageHTML(); a followed link goes through the callback named by setCallbackPCodeClicLienHTML.
 * Under a test, pageChargee(url) and lienClique(url) play the web view's part.
 */
public class WDChampHTML extends WDChamp
{
	private String m_url = "";
	private String m_callback;

	@Override
	protected View creerVue(Context ctx)
	{
		WebView w = new WebView(ctx);
		w.getSettings().setJavaScriptEnabled(true);
		w.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageFinished(WebView vue, String url)
			{
				pageChargee(url);
			}

			@Override
			@SuppressWarnings("deprecation")
			public boolean shouldOverrideUrlLoading(WebView vue, String url)
			{
				return traiterLien(url);
			}
		});
		if (!m_url.isEmpty())
		{
			w.loadUrl(m_url);
		}
		return w;
	}

	@Override
	public void setValeurInitiale(String valeur)
	{
		super.setValeurInitiale(valeur);
		m_url = valeur;
	}

	@Override
	protected WDObjet lireValeur()
	{
		return new WDChaineU(m_url);
	}

	@Override
	protected void ecrireValeur(WDObjet v)
	{
		m_url = v.getString();
		if (m_vue != null && !m_url.isEmpty())
		{
			((WebView) m_vue).loadUrl(m_url);
		}
	}

	/** The runtime lets the control register its link callback once it is initialised. */
	@Override
	public void terminerInitialisation()
	{
		super.terminerInitialisation();
		trtClicLienHTML();
	}

	/** Hook in which a control registers its link callback (setCallbackPCodeClicLienHTML). */
	public void trtClicLienHTML()
	{
	}

	/** Page-loaded code. */
	public void trtFinChargementPageHTML()
	{
	}

	/** Names the instance method (taking the URL) called when the page follows a link. */
	public void setCallbackPCodeClicLienHTML(String nomMethode)
	{
		m_callback = nomMethode;
	}

	/** A page finished loading (called by the web view, or by a test). */
	public void pageChargee(String url)
	{
		m_url = url;
		evenement(this::trtFinChargementPageHTML);
	}

	/**
	 * The user follows a link (test entry point): runs the callback and, unless it keeps the page,
	 * loads the link. Returns true when the page is kept.
	 */
	public boolean lienClique(String url)
	{
		boolean garder = traiterLien(url);
		if (!garder)
		{
			ecrireValeur(new WDChaineU(url));
		}
		return garder;
	}

	/** true = the control keeps the current page (the callback returned false). */
	private boolean traiterLien(String url)
	{
		if (m_callback == null)
		{
			return false;
		}
		WDObjet[] r = new WDObjet[1];
		evenement(() -> r[0] = appelerCallback(url));
		return r[0] != null && !(r[0] instanceof WDVoid) && !r[0].getBoolean();
	}

	private WDObjet appelerCallback(String url)
	{
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
		{
			for (Method m : c.getDeclaredMethods())
			{
				if (m.getName().equals(m_callback) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isAssignableFrom(WDChaineU.class))
				{
					try
					{
						m.setAccessible(true);
						return (WDObjet) m.invoke(this, new WDChaineU(url));
					}
					catch (InvocationTargetException e)
					{
						if (e.getCause() instanceof RuntimeException)
						{
							throw (RuntimeException) e.getCause();
						}
						throw new WDException(String.valueOf(e.getCause()));
					}
					catch (IllegalAccessException e)
					{
						throw new WDException(e.toString());
					}
				}
			}
		}
		throw new WDException("Procédure " + m_callback + " inconnue sur le champ " + m_nom);
	}

	public void setParamSecurite(boolean a, boolean b)
	{
	}

	public void setParamZoom(boolean zoom)
	{
	}
}
