// Stand-in for the runtime's HTTP functions, written from the app's callers.
package fr.pcsoft.wdjava.api;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.FutureTask;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

/**
 * HTTP exchanges with java.net.HttpURLConnection, run on a worker thread that the caller waits for
 * (Android forbids the network on the main thread).
 * The system property "agri85.serveur" (e.g. http://127.0.0.1:8085) sends every address whose host ends
 * with ".example", or is geo.api.gouv.fr, to that server instead, keeping path and query.
 */
public class WDAPIHttp
{
	private static final int DELAI_MS = 30000;

	/** Sends the request (POST with its content, GET without) and returns the response. */
	public static WDObjet HTTPEnvoie(WDObjet requete)
	{
		WDHTTPRequete r = requete.checkType(WDHTTPRequete.class);
		return echanger(r.getURL(), r.getContenu());
	}

	/** GET on the address; true when it is answered with a 2xx status. */
	public static WDObjet HTTPRequete(String url)
	{
		int code = echanger(url, null).getCodeEtat();
		return new WDBooleen(code >= 200 && code < 300);
	}

	private static WDHTTPReponse echanger(String url, byte[] contenu)
	{
		FutureTask<WDHTTPReponse> tache = new FutureTask<>(() -> executer(url, contenu));
		new Thread(tache, "WDAPIHttp").start();
		try
		{
			return tache.get();
		}
		catch(Exception e)
		{
			return new WDHTTPReponse(0, "Échec de la requête HTTP vers " + url + " : " + e, new byte[0]);
		}
	}

	private static WDHTTPReponse executer(String url, byte[] contenu)
	{
		String adresse = adresseEffective(url);
		HttpURLConnection cnx = null;
		try
		{
			cnx = (HttpURLConnection) new URL(adresse).openConnection();
			cnx.setConnectTimeout(DELAI_MS);
			cnx.setReadTimeout(DELAI_MS);
			if(contenu != null && contenu.length > 0)
			{
				cnx.setRequestMethod("POST");
				cnx.setDoOutput(true);
				cnx.setFixedLengthStreamingMode(contenu.length);
				try(OutputStream os = cnx.getOutputStream())
				{
					os.write(contenu);
				}
			}
			int code = cnx.getResponseCode();
			String description = cnx.getResponseMessage();
			ByteArrayOutputStream corps = new ByteArrayOutputStream();
			try(InputStream is = code >= 400 ? cnx.getErrorStream() : cnx.getInputStream())
			{
				if(is != null)
				{
					is.transferTo(corps);
				}
			}
			return new WDHTTPReponse(code, description, corps.toByteArray());
		}
		catch(Exception e)
		{
			return new WDHTTPReponse(0, "Échec de la requête HTTP vers " + adresse + " : " + e, new byte[0]);
		}
		finally
		{
			if(cnx != null)
			{
				cnx.disconnect();
			}
		}
	}

	/** The address actually contacted: the replacement server when "agri85.serveur" is set and the host is one it stands for. */
	static String adresseEffective(String url)
	{
		String serveur = System.getProperty("agri85.serveur");
		if(serveur == null || serveur.isEmpty())
		{
			return url;
		}
		String hote;
		try
		{
			hote = new URL(url).getHost().toLowerCase();
		}
		catch(Exception e)
		{
			return url;
		}
		if(!hote.endsWith(".example") && !hote.equals("geo.api.gouv.fr"))
		{
			return url;
		}
		int fin = url.indexOf("//") + 2;
		while(fin < url.length() && "/?#".indexOf(url.charAt(fin)) < 0)
		{
			fin++;
		}
		return (serveur.endsWith("/") ? serveur.substring(0, serveur.length() - 1) : serveur) + url.substring(fin);
	}
}
