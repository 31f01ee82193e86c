/*
 * Replacement for the app's web API (https://www.<...>.example/api/...) and for the public communes lookup
 * (https://geo.api.gouv.fr/communes), for runs and tests on this machine. It routes on the path only (any host),
 * keeps everything in memory starting from a plain data file (stubs/server/donnees.json), and answers with the
 * shapes the app's code reads. Any other address gets a small HTML page standing in for the web sites.
 *
 * A minimal HTTP/1.1 server on a ServerSocket: the app shows the HTTP reason phrase of a failed call, and the JDK's
 * com.sun.net.httpserver always writes the standard phrase for a code, so this one writes its own status line.
 * Reason phrases are kept in plain ASCII (HTTP clients disagree on the status line's charset). Bodies are UTF-8
 * JSON. One request per connection.
 */
package serveur;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * After start(), the socket is bound to the loopback address on the requested port; port 0 lets
 * the system pick one, which getPort reads back. One daemon thread accepts connections and hands
 * each one to servir, which parses the request line, headers and body, gets an answer from
 * repondre and writes the status line itself. The API handlers and the copying getters share the
 * in-memory lists and maps under the object's lock. An Echec thrown by a handler becomes its
 * status code, a reason phrase stripped to ASCII and an error body.
 */
public class ServeurApi
{
	/** A failure answered with this status code and reason phrase. */
	static final class Echec extends RuntimeException
	{
		final int code;

		Echec(int code, String raison)
		{
			super(raison);
			this.code = code;
		}
	}

	/** One entry of a device's notification history. */
	static final class Notif
	{
		int id;
		LocalDateTime date;
		String titre, message, url, titrePage, type;
		boolean lu;
	}

	record Reponse(int code, String raison, String type, byte[] corps) {}

	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	private static final DateTimeFormatter DATE_FR = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
	private static final DateTimeFormatter DATE_COURRIER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	/** The user fields read and written by the app (id and session apart). */
	private static final String[] CHAMPS = {"mail", "pass", "civilite", "nom", "prenom", "adresse", "cp", "ville", "tel", "fax", "port", "societe", "activite"};
	private static final Set<String> ACTIONS = Set.of("update", "add", "logout");
	private static final SecureRandom HASARD = new SecureRandom();

	private final int portDemande;
	private ServerSocket socket;
	private ExecutorService fils;

	// State, from the data file then in memory
	private final String agri;
	private final JsonObject pages, site, version, sitesExternes;
	private final JsonArray menu, typesNotification, communes;
	private final List<JsonObject> utilisateurs = new ArrayList<>();
	private final Map<String, JsonObject> sessions = new HashMap<>();          // token -> user
	private final Map<String, Map<Integer, String>> abonnements = new HashMap<>(); // device -> type id -> Y/N
	private final Map<String, List<Notif>> historiques = new HashMap<>();      // device -> notifications
	private final Map<String, JsonObject> jetonsPush = new HashMap<>();        // device -> {os, tocken_firebase, date}
	private final List<JsonObject> positions = new ArrayList<>();
	private final List<JsonObject> traces = new ArrayList<>();
	private final List<JsonObject> courriers = new ArrayList<>();
	private final List<String> requetes = new ArrayList<>();
	private int prochainIdUtilisateur = 1, prochainIdNotif = 1;

	public ServeurApi(int port, Path donnees)
	{
		portDemande = port;
		JsonObject d;
		try
		{
			d = JsonParser.parseString(Files.readString(donnees, StandardCharsets.UTF_8)).getAsJsonObject();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		agri = d.get("agri").getAsString();
		pages = d.getAsJsonObject("pages");
		site = d.getAsJsonObject("site");
		version = d.getAsJsonObject("version");
		sitesExternes = d.getAsJsonObject("sitesExternes");
		menu = d.getAsJsonArray("menu");
		typesNotification = d.getAsJsonArray("typesNotification");
		communes = d.getAsJsonArray("communes");
		for (JsonElement u : d.getAsJsonArray("utilisateurs"))
		{
			JsonObject o = u.getAsJsonObject().deepCopy();
			if (!o.has("codesExternes"))
			{
				o.add("codesExternes", new JsonObject());
			}
			utilisateurs.add(o);
			prochainIdUtilisateur = Math.max(prochainIdUtilisateur, o.get("id").getAsInt() + 1);
		}
	}

	public static void main(String[] args) throws InterruptedException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
		Path donnees = Path.of(args.length > 1 ? args[1] : "stubs/server/donnees.json");
		ServeurApi serveur = new ServeurApi(port, donnees);
		serveur.start();
		System.out.println("Web API replacement on http://127.0.0.1:" + serveur.getPort() + "/ (data " + donnees + ")");
		Thread.currentThread().join();
	}

	public void start()
	{
		try
		{
			socket = new ServerSocket();
			socket.setReuseAddress(true);
			socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), portDemande));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		fils = Executors.newCachedThreadPool(r ->
		{
			Thread t = new Thread(r, "serveur-api");
			t.setDaemon(true);
			return t;
		});
		fils.execute(() ->
		{
			while (!socket.isClosed())
			{
				try
				{
					Socket s = socket.accept();
					fils.execute(() -> servir(s));
				}
				catch (IOException e)
				{
					// closed by stop()
				}
			}
		});
	}

	public void stop()
	{
		try
		{
			socket.close();
		}
		catch (IOException e)
		{
			// already closed
		}
		fils.shutdownNow();
	}

	public int getPort()
	{
		return socket.getLocalPort();
	}

	/** The mails the server would have sent (password reset, new account), oldest first: {a, objet, texte, date}. */
	public synchronized List<JsonObject> getCourriers()
	{
		return new ArrayList<>(courriers);
	}

	/** The requests received ("VERB target"), oldest first. */
	public synchronized List<String> getRequetes()
	{
		return new ArrayList<>(requetes);
	}

	/** The positions received (geoloc), oldest first: {uidmat, lat, lng, lastupdate_date, received_at}. */
	public synchronized List<JsonObject> getPositions()
	{
		return new ArrayList<>(positions);
	}

	// ---------------------------------------------------------------- HTTP/1.1

	private void servir(Socket s)
	{
		try (s)
		{
			s.setSoTimeout(30000);
			InputStream in = new BufferedInputStream(s.getInputStream());
			String ligne = lireLigne(in);
			if (ligne == null || ligne.isBlank())
			{
				return;
			}
			String[] demande = ligne.split(" ");
			String verbe = demande[0], cible = demande.length > 1 ? demande[1] : "/";
			Map<String, String> entetes = new HashMap<>();
			for (String l = lireLigne(in); l != null && !l.isEmpty(); l = lireLigne(in))
			{
				int i = l.indexOf(':');
				if (i > 0)
				{
					entetes.put(l.substring(0, i).trim().toLowerCase(Locale.ROOT), l.substring(i + 1).trim());
				}
			}
			byte[] corps = lireCorps(in, entetes);
			Reponse r = repondre(cible, entetes.getOrDefault("host", ""), corps);
			synchronized (this)
			{
				requetes.add(verbe + " " + cible);
			}
			System.out.println(verbe + " " + cible + " -> " + r.code() + " " + r.raison());
			OutputStream out = s.getOutputStream();
			String tete = "HTTP/1.1 " + r.code() + " " + r.raison() + "\r\nContent-Type: " + r.type()
				+ "\r\nContent-Length: " + r.corps().length + "\r\nConnection: close\r\n\r\n";
			out.write(tete.getBytes(StandardCharsets.ISO_8859_1));
			if (!verbe.equals("HEAD"))
			{
				out.write(r.corps());
			}
			out.flush();
		}
		catch (IOException e)
		{
			// client gone
		}
	}

	private static String lireLigne(InputStream in) throws IOException
	{
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int c = in.read(); c != '\n'; c = in.read())
		{
			if (c < 0)
			{
				return b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
			}
			if (c != '\r')
			{
				b.write(c);
			}
		}
		return b.toString(StandardCharsets.ISO_8859_1);
	}

	private static byte[] lireCorps(InputStream in, Map<String, String> entetes) throws IOException
	{
		if ("chunked".equalsIgnoreCase(entetes.get("transfer-encoding")))
		{
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			for (int n = Integer.parseInt(lireLigne(in).split(";")[0].trim(), 16); n > 0; n = Integer.parseInt(lireLigne(in).split(";")[0].trim(), 16))
			{
				b.write(in.readNBytes(n));
				lireLigne(in);
			}
			for (String l = lireLigne(in); l != null && !l.isEmpty(); l = lireLigne(in))
			{
				// trailers
			}
			return b.toByteArray();
		}
		return in.readNBytes(Integer.parseInt(entetes.getOrDefault("content-length", "0").trim()));
	}

	/** Routes on the path only: /api/... -> the web API, /communes -> the communes lookup, anything else -> a page. */
	private Reponse repondre(String cible, String hote, byte[] corps)
	{
		if (cible.startsWith("http://") || cible.startsWith("https://"))
		{
			int debut = cible.indexOf('/', cible.indexOf("//") + 2);
			hote = cible.substring(cible.indexOf("//") + 2, debut < 0 ? cible.length() : debut);
			cible = debut < 0 ? "/" : cible.substring(debut);
		}
		int q = cible.indexOf('?');
		String chemin = q < 0 ? cible : cible.substring(0, q), requete = q < 0 ? "" : cible.substring(q + 1);
		List<String> segments = new ArrayList<>();
		for (String s : chemin.split("/", -1))
		{
			segments.add(decoder(s));
		}
		segments.remove(0);
		while (!segments.isEmpty() && segments.get(segments.size() - 1).isEmpty())
		{
			segments.remove(segments.size() - 1);
		}
		try
		{
			if (!segments.isEmpty() && segments.get(0).equals("api"))
			{
				JsonObject r = new JsonObject();
				r.add("data", api(segments.subList(1, segments.size()), corps));
				return json(200, "OK", r);
			}
			if (segments.equals(List.of("communes")))
			{
				return json(200, "OK", communes(requete));
			}
			return page(hote, cible);
		}
		catch (Echec e)
		{
			JsonObject erreur = new JsonObject();
			erreur.addProperty("code", e.code);
			erreur.addProperty("message", e.getMessage());
			JsonObject r = new JsonObject();
			r.add("error", erreur);
			String raison = Normalizer.normalize(e.getMessage(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").replaceAll("[^\\x20-\\x7E]", " ");
			return json(e.code, raison, r);
		}
		catch (RuntimeException e)
		{
			e.printStackTrace();
			return json(500, "Erreur interne du serveur", new JsonObject());
		}
	}

	private static Reponse json(int code, String raison, JsonElement corps)
	{
		return new Reponse(code, raison, "application/json; charset=utf-8", GSON.toJson(corps).getBytes(StandardCharsets.UTF_8));
	}

	/** Percent-decoding of one path segment as UTF-8; '+' stays '+'. */
	private static String decoder(String s)
	{
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] octets = s.getBytes(StandardCharsets.UTF_8);
		for (int i = 0; i < octets.length; i++)
		{
			if (octets[i] == '%' && i + 2 < octets.length && Character.digit(octets[i + 1], 16) >= 0 && Character.digit(octets[i + 2], 16) >= 0)
			{
				b.write(Character.digit(octets[i + 1], 16) * 16 + Character.digit(octets[i + 2], 16));
				i += 2;
			}
			else
			{
				b.write(octets[i]);
			}
		}
		return b.toString(StandardCharsets.UTF_8);
	}

	private Reponse page(String hote, String cible)
	{
		String nomHote = hote.replaceFirst(":\\d+$", "");
		String titre = pages.has(nomHote) ? pages.get(nomHote).getAsString() : "Agri85";
		String html = "<!DOCTYPE html>\n<html lang=\"fr\"><head><meta charset=\"utf-8\"><title>" + html(titre) + "</title></head>\n<body><h1>"
			+ html(titre) + "</h1>\n<p>Page de remplacement pour <code>" + html((pages.has(nomHote) ? nomHote : "") + cible) + "</code></p></body></html>\n";
		return new Reponse(200, "OK", "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
	}

	private static String html(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	// ---------------------------------------------------------------- web API

	/** /api/<name>/[update|add|logout/]<agri>/<rest...>; returns the "data" member of the answer. */
	private synchronized JsonElement api(List<String> s, byte[] corps)
	{
		String action = s.size() > 1 && ACTIONS.contains(s.get(1)) ? s.get(1) : "";
		int i = action.isEmpty() ? 1 : 2;
		if (s.size() <= i)
		{
			throw new Echec(404, "Route inconnue : /api/" + String.join("/", s));
		}
		if (!s.get(i).equals(agri))
		{
			throw new Echec(404, "Code agri inconnu : " + s.get(i));
		}
		List<String> reste = s.subList(i + 1, s.size());
		String p0 = reste.isEmpty() ? "" : reste.get(0);
		switch (s.get(0) + "/" + action)
		{
			case "session/":
				utilisateurSession(p0);
				return new JsonObject();
			case "utilisateurs/":
				return reste.size() <= 1 ? utilisateurPublic(utilisateurSession(p0)) : connecter(reste);
			case "utilisateurs/update":
				return utilisateurModifier(json(corps));
			case "utilisateurs/add":
				return utilisateurAjouter(json(corps));
			case "utilisateurs/logout":
				utilisateurSession(p0);
				sessions.remove(p0);
				return new JsonObject();
			case "password/":
				return motDePasseReinitialiser(p0);
			case "menu/":
				return menu(sessions.containsKey(p0), 0);
			case "notification/":
				return notifications(appareil(p0));
			case "notification/update":
				return notificationModifier(json(corps));
			case "notification_histo/":
				return historique(appareil(p0));
			case "notification_histo/update":
				return historiqueLu(json(corps));
			case "notification_histo/add":
				return historiqueAjouter(json(corps));
			case "firebase/update":
				return jetonPush(json(corps));
			case "geoloc/":
				return position(json(corps));
			case "log/":
				JsonArray t = new JsonArray();
				traces.forEach(t::add);
				return t;
			case "log/add":
				return traceAjouter(json(corps));
			case "codesExternes/":
				return codesExternes(utilisateurSession(p0));
			case "codesExternes/update":
				return codeExterneModifier(json(corps));
			case "site/":
				return site;
			case "version/":
				return version;
			default:
				throw new Echec(404, "Route inconnue : /api/" + String.join("/", s));
		}
	}

	private static JsonObject json(byte[] corps)
	{
		try
		{
			JsonElement e = JsonParser.parseString(new String(corps, StandardCharsets.UTF_8));
			if (e.isJsonObject())
			{
				return e.getAsJsonObject();
			}
		}
		catch (RuntimeException e)
		{
			// answered below
		}
		throw new Echec(400, corps.length == 0 ? "Corps de requete JSON manquant" : "Corps de requete JSON invalide");
	}

	private static String texte(JsonObject o, String cle)
	{
		JsonElement e = o.get(cle);
		return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	private static int entier(JsonObject o, String cle)
	{
		try
		{
			return Integer.parseInt(texte(o, cle).trim());
		}
		catch (NumberFormatException e)
		{
			throw new Echec(400, "Champ '" + cle + "' : entier attendu");
		}
	}

	private static JsonObject objet(Object... clesValeurs)
	{
		JsonObject o = new JsonObject();
		for (int i = 0; i < clesValeurs.length; i += 2)
		{
			o.add((String) clesValeurs[i], GSON.toJsonTree(clesValeurs[i + 1]));
		}
		return o;
	}

	private static String hasard(int n, String alphabet)
	{
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < n; i++)
		{
			b.append(alphabet.charAt(HASARD.nextInt(alphabet.length())));
		}
		return b.toString();
	}

	private static String appareil(String uidmat)
	{
		if (uidmat.isBlank())
		{
			throw new Echec(400, "Identifiant d'appareil (uidmat) manquant");
		}
		return uidmat;
	}

	// ---- users and sessions

	private JsonObject utilisateurSession(String jeton)
	{
		JsonObject u = sessions.get(jeton);
		if (u == null)
		{
			throw new Echec(401, "Session inconnue ou expiree");
		}
		return u;
	}

	private JsonObject utilisateurParMail(String mail)
	{
		return utilisateurs.stream().filter(u -> u.get("mail").getAsString().equalsIgnoreCase(mail.trim())).findFirst().orElse(null);
	}

	private static JsonObject utilisateurPublic(JsonObject u)
	{
		JsonObject o = new JsonObject();
		o.add("id", u.get("id"));
		for (String c : CHAMPS)
		{
			o.addProperty(c, texte(u, c));
		}
		return o;
	}

	/** utilisateurs/85/{mail}/{pass}/{uidmat}: checks the credentials and opens a new session. */
	private JsonObject connecter(List<String> reste)
	{
		JsonObject u = utilisateurParMail(reste.get(0));
		if (u == null || !u.get("pass").getAsString().equals(reste.get(1)))
		{
			throw new Echec(401, "Adresse e-mail ou mot de passe incorrect");
		}
		String jeton = hasard(32, "0123456789abcdef");
		sessions.put(jeton, u);
		JsonObject o = utilisateurPublic(u);
		o.addProperty("session", jeton);
		return objet("utilisateur", o);
	}

	/** Checks a user body (mail, names, password) against the others; the user itself may keep its own mail. */
	private void verifier(JsonObject corps, JsonObject soi)
	{
		String mail = texte(corps, "mail").trim();
		if (!mail.matches("[^@\\s/]+@[^@\\s/]+\\.[^@\\s/]+"))
		{
			throw new Echec(400, "Adresse e-mail invalide");
		}
		JsonObject autre = utilisateurParMail(mail);
		if (autre != null && autre != soi)
		{
			throw new Echec(409, "Un compte existe deja avec cette adresse e-mail");
		}
		if (texte(corps, "nom").isBlank() || texte(corps, "prenom").isBlank())
		{
			throw new Echec(400, "Le nom et le prenom sont obligatoires");
		}
	}

	private JsonObject utilisateurModifier(JsonObject corps)
	{
		JsonObject u = utilisateurSession(texte(corps, "session"));
		verifier(corps, u);
		if (corps.has("pass") && texte(corps, "pass").isEmpty())
		{
			throw new Echec(400, "Le mot de passe ne peut pas etre vide");
		}
		int modifies = 0;
		for (String c : CHAMPS)
		{
			if (corps.has(c) && !texte(corps, c).equals(texte(u, c)))
			{
				u.addProperty(c, c.equals("mail") ? texte(corps, c).trim() : texte(corps, c));
				modifies = 1;
			}
		}
		return objet("response", objet("rowCount", modifies));
	}

	private JsonObject utilisateurAjouter(JsonObject corps)
	{
		verifier(corps, null);
		JsonObject u = new JsonObject();
		u.addProperty("id", prochainIdUtilisateur++);
		for (String c : CHAMPS)
		{
			u.addProperty(c, c.equals("mail") ? texte(corps, c).trim() : texte(corps, c));
		}
		u.add("codesExternes", new JsonObject());
		boolean genere = texte(u, "pass").isEmpty();
		if (genere)
		{
			u.addProperty("pass", nouveauMotDePasse());
		}
		utilisateurs.add(u);
		envoyer(texte(u, "mail"), "Bienvenue sur Agri85", "Bonjour " + texte(u, "prenom") + " " + texte(u, "nom")
			+ ",\nvotre compte Agri85 a bien été créé." + (genere ? "\nVotre mot de passe : " + texte(u, "pass") : ""));
		return objet("id", u.get("id").getAsInt());
	}

	private static String nouveauMotDePasse()
	{
		// letters and digits only: the app sends the password as a path segment
		return hasard(10, "abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789");
	}

	private JsonObject motDePasseReinitialiser(String mail)
	{
		JsonObject u = utilisateurParMail(mail);
		if (u == null)
		{
			throw new Echec(404, "Aucun compte avec cette adresse e-mail");
		}
		u.addProperty("pass", nouveauMotDePasse());
		envoyer(texte(u, "mail"), "Agri85 : votre nouveau mot de passe", "Bonjour " + texte(u, "prenom") + " " + texte(u, "nom")
			+ ",\nvotre nouveau mot de passe : " + texte(u, "pass"));
		return new JsonObject();
	}

	private void envoyer(String a, String sujet, String texte)
	{
		JsonObject c = objet("a", a, "objet", sujet, "texte", texte, "date", LocalDateTime.now().format(DATE_COURRIER));
		courriers.add(c);
		System.out.println("[mail] To: " + a + "\n[mail] Subject: " + sujet + "\n[mail] " + texte.replace("\n", "\n[mail] "));
	}

	// ---- menu

	/** The options under parent_id, each with its sub-options (always an array); "connecte" options only with a valid session. */
	private JsonArray menu(boolean connecte, int parent)
	{
		JsonArray r = new JsonArray();
		for (JsonElement e : menu)
		{
			JsonObject o = e.getAsJsonObject();
			boolean reserve = o.has("connecte") && o.get("connecte").getAsBoolean();
			if (o.get("parent_id").getAsInt() == parent && (connecte || !reserve))
			{
				int id = o.get("id").getAsInt();
				JsonObject option = objet("id", id, "title", texte(o, "title"), "url", texte(o, "url"), "image", texte(o, "image"), "parent_id", parent);
				option.add("submenu", menu(connecte, id));
				r.add(option);
			}
		}
		return r;
	}

	// ---- notification types and subscriptions

	private JsonObject type(int id)
	{
		for (JsonElement e : typesNotification)
		{
			if (e.getAsJsonObject().get("id_notification").getAsInt() == id)
			{
				return e.getAsJsonObject();
			}
		}
		throw new Echec(404, "Type de notification inconnu : " + id);
	}

	private String actif(String uidmat, JsonObject type)
	{
		int id = type.get("id_notification").getAsInt();
		return abonnements.getOrDefault(uidmat, Map.of()).getOrDefault(id, texte(type, "actif_par_defaut"));
	}

	private JsonArray notifications(String uidmat)
	{
		JsonArray r = new JsonArray();
		for (JsonElement e : typesNotification)
		{
			JsonObject t = e.getAsJsonObject();
			r.add(objet("id_notification", t.get("id_notification").getAsInt(), "libelle_notification", texte(t, "libelle_notification"),
				"actif", actif(uidmat, t), "info_complementaire", texte(t, "info_complementaire")));
		}
		return r;
	}

	private JsonObject notificationModifier(JsonObject corps)
	{
		String uidmat = appareil(texte(corps, "uidmat"));
		JsonObject t = type(entier(corps, "id_notification"));
		String active = texte(corps, "active").toUpperCase(Locale.ROOT);
		if (!active.equals("Y") && !active.equals("N"))
		{
			throw new Echec(400, "Champ 'active' : Y ou N attendu");
		}
		abonnements.computeIfAbsent(uidmat, k -> new HashMap<>()).put(t.get("id_notification").getAsInt(), active);
		return objet("rowCount", 1);
	}

	// ---- notification history

	private JsonArray historique(String uidmat)
	{
		List<Notif> l = new ArrayList<>(historiques.getOrDefault(uidmat, List.of()));
		l.sort(Comparator.comparing((Notif n) -> n.date).thenComparingInt(n -> n.id).reversed());
		JsonArray r = new JsonArray();
		for (Notif n : l)
		{
			r.add(objet("id", n.id, "DATE_FR", n.date.format(DATE_FR), "titre", n.titre, "message", n.message, "url", n.url,
				"titre_page", n.titrePage, "FLAG", n.lu, "TYPE_NOTIF_TEXT", n.type));
		}
		return r;
	}

	private JsonObject historiqueLu(JsonObject corps)
	{
		String uidmat = appareil(texte(corps, "uidmat"));
		int id = entier(corps, "id_notification");
		JsonElement lecture = corps.get("lecture");
		boolean lu = lecture == null || lecture.isJsonNull() || Set.of("true", "1", "y", "o").contains(lecture.getAsString().toLowerCase(Locale.ROOT));
		int n = 0;
		for (Notif notif : historiques.getOrDefault(uidmat, List.of()))
		{
			if (notif.id == id)
			{
				notif.lu = lu;
				n++;
			}
		}
		return objet("rowCount", n);
	}

	/** Records a notification sent to a device (if subscribed to its type); returns the push's content. */
	private JsonObject historiqueAjouter(JsonObject corps)
	{
		String uidmat = appareil(texte(corps, "uidmat"));
		if (texte(corps, "titre").isBlank())
		{
			throw new Echec(400, "Champ 'titre' obligatoire");
		}
		String type = texte(corps, "type").trim();
		JsonObject t = null;
		for (JsonElement e : typesNotification)
		{
			JsonObject o = e.getAsJsonObject();
			if (texte(o, "id_notification").equals(type) || texte(o, "libelle_notification").equalsIgnoreCase(type))
			{
				t = o;
			}
		}
		if (t == null)
		{
			throw new Echec(404, "Type de notification inconnu : " + type);
		}
		if (!actif(uidmat, t).equals("Y"))
		{
			throw new Echec(409, "Appareil non abonne aux notifications '" + texte(t, "libelle_notification") + "'");
		}
		Notif n = new Notif();
		n.id = prochainIdNotif++;
		n.date = corps.has("date") ? LocalDateTime.parse(texte(corps, "date"), DATE_COURRIER) : LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
		n.titre = texte(corps, "titre");
		n.message = texte(corps, "message");
		n.url = texte(corps, "url");
		n.titrePage = texte(corps, "titre_page");
		n.type = texte(t, "libelle_notification");
		historiques.computeIfAbsent(uidmat, k -> new ArrayList<>()).add(n);
		return objet("title", n.titrePage.isEmpty() ? n.titre : n.titrePage, "url", n.url, "id_notif_histo", n.id);
	}

	// ---- push tokens, positions, logs

	private JsonObject jetonPush(JsonObject corps)
	{
		String uidmat = appareil(texte(corps, "uidmat"));
		if (texte(corps, "tocken_firebase").isBlank())
		{
			throw new Echec(400, "Champ 'tocken_firebase' obligatoire");
		}
		jetonsPush.put(uidmat, objet("os", texte(corps, "os"), "tocken_firebase", texte(corps, "tocken_firebase"),
			"date", LocalDateTime.now().format(DATE_COURRIER)));
		return objet("rowCount", 1);
	}

	private JsonObject position(JsonObject corps)
	{
		String uidmat = appareil(texte(corps, "uidmat"));
		double lat, lng;
		try
		{
			lat = Double.parseDouble(texte(corps, "lat"));
			lng = Double.parseDouble(texte(corps, "lng"));
		}
		catch (NumberFormatException e)
		{
			throw new Echec(400, "Position invalide : lat et lng numeriques attendus");
		}
		if (Math.abs(lat) > 90 || Math.abs(lng) > 180)
		{
			throw new Echec(400, "Position invalide : hors limites");
		}
		positions.add(objet("uidmat", uidmat, "lat", lat, "lng", lng, "lastupdate_date", texte(corps, "lastupdate_date"),
			"received_at", LocalDateTime.now().format(DATE_COURRIER)));
		return objet("id", positions.size());
	}

	private JsonObject traceAjouter(JsonObject corps)
	{
		if (texte(corps, "title").isBlank() || texte(corps, "type").isBlank())
		{
			throw new Echec(400, "Champs 'title' et 'type' obligatoires");
		}
		traces.add(objet("agri", texte(corps, "agri").isEmpty() ? agri : texte(corps, "agri"), "type", texte(corps, "type"),
			"title", texte(corps, "title"), "txt", texte(corps, "txt")));
		return objet("id", traces.size());
	}

	// ---- external codes

	/** Every external site, keyed by site, with this user's login and password (empty when not set yet). */
	private JsonObject codesExternes(JsonObject u)
	{
		JsonObject codes = u.getAsJsonObject("codesExternes"), r = new JsonObject();
		for (Map.Entry<String, JsonElement> e : sitesExternes.entrySet())
		{
			JsonObject c = codes.has(e.getKey()) ? codes.getAsJsonObject(e.getKey()) : new JsonObject();
			r.add(e.getKey(), objet("site", e.getKey(), "login", texte(c, "login"), "pass", texte(c, "pass"), "libelle", e.getValue().getAsString()));
		}
		return r;
	}

	private JsonObject codeExterneModifier(JsonObject corps)
	{
		JsonObject u = utilisateurSession(texte(corps, "session"));
		String site = texte(corps, "site");
		if (!sitesExternes.has(site))
		{
			throw new Echec(404, "Site externe inconnu : " + site);
		}
		JsonObject codes = u.getAsJsonObject("codesExternes");
		JsonObject avant = codes.has(site) ? codes.getAsJsonObject(site) : new JsonObject();
		boolean change = !texte(avant, "login").equals(texte(corps, "login")) || !texte(avant, "pass").equals(texte(corps, "pass"));
		codes.add(site, objet("login", texte(corps, "login"), "pass", texte(corps, "pass")));
		return objet("rowCount", change ? 1 : 0);
	}

	// ---- communes (public lookup)

	private synchronized JsonArray communes(String requete)
	{
		String cp = "";
		// Only codePostal is read. Other query parameters, such as nom or fields, are ignored here
		// and each match is returned as stored in the data file, unlike geo.api.gouv.fr, which
		// filters on them and returns only the requested fields.
		for (String p : requete.split("&"))
		{
			if (p.startsWith("codePostal="))
			{
				cp = decoder(p.substring("codePostal=".length()).replace("+", " ")).trim();
			}
		}
		if (!cp.matches("\\d{5}"))
		{
			throw new Echec(400, "Code postal invalide : 5 chiffres attendus");
		}
		JsonArray r = new JsonArray();
		for (JsonElement e : communes)
		{
			if (e.getAsJsonObject().getAsJsonArray("codesPostaux").contains(new JsonPrimitive(cp)))
			{
				r.add(e);
			}
		}
		return r;
	}
}
