/*
 * Base for presentation objects: it keeps a message, a result flag and helper objects, and
 * provides checks on user input. The email check, the text field check and the character-type scan
 * return a boolean. The first two also leave a human-readable reason in m_sMessage, which callers
 * read through p_sMessage. The email check calls the text field check for its length rule, so the
 * order of those calls decides what the message holds. Members and properties are resolved by
 * lowercase name or by index, and any index beyond this class's own is shifted and passed to
 * WDClasse.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCcPresentation extends WDClasse
{
	/**
	 * Shared by both validation methods: the text field check clears it on entry and then appends
	 * to it, while the email check sets it only on a failed address.
	 */
	protected WDObjet mWD_m_sMessage = new WDChaineU();
	/**
	 * Starts as true; no method in this class changes it.
	 */
	protected WDObjet mWD_m_bResultat = new WDBooleen(true);
	protected WDObjet mWD_m_pclException = WDVarNonAllouee.ref;
	protected WDObjet mWD_m_pclParametre = WDVarNonAllouee.ref;
	public GWDCcPresentation()
	{
		// The holders are created before initExecConstructeurClasse so that the try block can
		// assign into them.
		mWD_m_pclException = new WDInstanceDynamique( GWDCcU_Exception.class);
		mWD_m_pclParametre = new WDInstanceDynamique( GWDCcE_Parametre.class);
		initExecConstructeurClasse();
		try
		{
			mWD_m_pclException.setValeur(new GWDCcU_Exception());
			mWD_m_pclParametre.setValeur(new GWDCcE_Parametre());
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}
	/**
	 * Renvoi le projet auquel appartient la classe.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPAgri85.getInstance();
	}
	/**
	 * Renvoi l'application à laquelle appartient la classe.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}
	@Override
	protected WDObjet getMembreByName(String name)
	{
		if(name.equals("m_smessage"))
		{
			return mWD_m_sMessage;
		}
		if(name.equals("m_bresultat"))
		{
			return mWD_m_bResultat;
		}
		if(name.equals("m_pclexception"))
		{
			return mWD_m_pclException;
		}
		if(name.equals("m_pclparametre"))
		{
			return mWD_m_pclParametre;
		}
		return super.getMembreByName(name);
	}
	@Override
	protected boolean getMembreByIndex(int p_indice,Membre p_Membre)
	{
		// Indexes 0 to 3 are this class's members; any other index is reduced by 4 and passed on
		// to WDClasse.
		switch(p_indice)
		{
			case 0:
				p_Membre.m_refMembre=mWD_m_sMessage;
				p_Membre.m_strNomMembre="mWD_m_sMessage";
				p_Membre.m_bStatique=false;
				p_Membre.m_strNomMembreWL="m_sMessage";
				p_Membre.m_bSerialisable=true;
				p_Membre.m_strNomSerialisation=null;
				p_Membre.m_strMapping=null;
				return true;
			case 1:
				p_Membre.m_refMembre=mWD_m_bResultat;
				p_Membre.m_strNomMembre="mWD_m_bResultat";
				p_Membre.m_bStatique=false;
				p_Membre.m_strNomMembreWL="m_bRésultat";
				p_Membre.m_bSerialisable=true;
				p_Membre.m_strNomSerialisation=null;
				p_Membre.m_strMapping=null;
				return true;
			case 2:
				p_Membre.m_refMembre=mWD_m_pclException;
				p_Membre.m_strNomMembre="mWD_m_pclException";
				p_Membre.m_bStatique=false;
				p_Membre.m_strNomMembreWL="m_pclException";
				p_Membre.m_bSerialisable=true;
				p_Membre.m_strNomSerialisation=null;
				p_Membre.m_strMapping=null;
				return true;
			case 3:
				p_Membre.m_refMembre=mWD_m_pclParametre;
				p_Membre.m_strNomMembre="mWD_m_pclParametre";
				p_Membre.m_bStatique=false;
				p_Membre.m_strNomMembreWL="m_pclParametre";
				p_Membre.m_bSerialisable=true;
				p_Membre.m_strNomSerialisation=null;
				p_Membre.m_strMapping=null;
				return true;
		}
		return super.getMembreByIndex(p_indice-4,p_Membre);
	}
	@Override
	protected WDPropriete getProprieteByName(String p_strNomPropriete)
	{
		if(p_strNomPropriete.equals("p_smessage"))
		{
			return (WDPropriete) pWD_p_sMessage;
		}
		if(p_strNomPropriete.equals("p_bresultat"))
		{
			return (WDPropriete) pWD_p_bResultat;
		}
		if(p_strNomPropriete.equals("p_pclexception"))
		{
			return (WDPropriete) pWD_p_pclException;
		}
		return super.getProprieteByName(p_strNomPropriete);
	}
	@Override
	protected WDPropriete getProprieteByIndex(int p_nIndice)
	{
		// Only three properties exist here, so m_pclParametre is reachable as a member but not as
		// a property; indexes from 3 up are reduced by 3.
		switch(p_nIndice)
		{
			case 0:
				return (WDPropriete) pWD_p_sMessage;
			case 1:
				return (WDPropriete) pWD_p_bResultat;
			case 2:
				return (WDPropriete) pWD_p_pclException;
		}
		return super.getProprieteByIndex(p_nIndice-3);
	}
	public static void init()
	{
		initDeclarationClasse("cPresentation");
		finDeclarationClasse();
	}
	protected void destructeur()
	{
	}
	public final WDObjet pWD_p_sMessage = new WDPropriete("p_sMessage")
	{
		public WDObjet recuperation()
		{
			GWDCcPresentation.this.initRecuperationValeurPropriete("p_sMessage");
			try
			{
				return GWDCcPresentation.this.mWD_m_sMessage;
			}
			finally
			{
				GWDCcPresentation.finRecuperationValeurPropriete();
			}
		}
		public void affectation(WDObjet p_val)
		{
			GWDCcPresentation.this.initAffectationValeurPropriete("p_sMessage");
			try
			{
				// Assigned values are converted through traiterParametre before being copied into
				// the existing message object.
				p_val=WDParametre.traiterParametre(p_val,1,false,16);
				GWDCcPresentation.this.mWD_m_sMessage.setValeur(p_val);
			}
			finally
			{
				GWDCcPresentation.finAffectationValeurPropriete();
			}
		}
		public int getTypeRetour()
		{
			return 16;
		}
	};
	public final WDObjet pWD_p_bResultat = new WDPropriete("p_bRésultat")
	{
		public WDObjet recuperation()
		{
			GWDCcPresentation.this.initRecuperationValeurPropriete("p_bRésultat");
			try
			{
				return GWDCcPresentation.this.mWD_m_bResultat;
			}
			finally
			{
				GWDCcPresentation.finRecuperationValeurPropriete();
			}
		}
		public void affectation(WDObjet p_val)
		{
			GWDCcPresentation.this.initAffectationValeurPropriete("p_bRésultat");
			try
			{
				p_val=WDParametre.traiterParametre(p_val,1,false,1);
				GWDCcPresentation.this.mWD_m_bResultat.setValeur(p_val);
			}
			finally
			{
				GWDCcPresentation.finAffectationValeurPropriete();
			}
		}
		public int getTypeRetour()
		{
			return 1;
		}
	};
	public final WDObjet pWD_p_pclException = new WDPropriete("p_pclException")
	{
		public WDObjet recuperation()
		{
			GWDCcPresentation.this.initRecuperationValeurPropriete("p_pclException");
			try
			{
				return GWDCcPresentation.this.mWD_m_pclException;
			}
			finally
			{
				GWDCcPresentation.finRecuperationValeurPropriete();
			}
		}
		public int getTypeRetour()
		{
			return 37;
		}
	};
	/**
	 * Returns true only if the address check returns 0 and the text is between 1 and 255
	 * characters long; digits are allowed.
	 */
	public WDObjet fWD_saisieEmailControler(WDObjet p_sMail)
	{
		initExecMethodeClasse("SaisieEmailControler");
		try
		{
			final WDObjet resultat = new WDBooleen();
			p_sMail=WDParametre.traiterParametre(p_sMail,1,false,16);
			resultat.setValeur(((WDAPIEmail.emailVerifieAdresse(p_sMail.getString(),0)).opEgal(0)));
			// On a bad address the message is set here and the && short-circuits, so the length
			// check, which would clear the message, never runs and "Email invalide" stays; on a
			// good address the length check resets the message.
			if(!resultat.getBoolean())
			{
				mWD_m_sMessage.setValeur("Email invalide");
			}
			// Le contrôle de longueur n'est fait que si l'adresse est valide
			return new WDBooleen(resultat.getBoolean()&&fWD_saisieChampTexteControler(p_sMail,new WDEntier4(1),new WDEntier4(255),new WDChaineU("Mail"),new WDBooleen(true)).getBoolean());
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	/**
	 * Both rules are checked independently, so a single call can fail on length and on digits, and
	 * both texts are accumulated in m_sMessage.
	 */
	public WDObjet fWD_saisieChampTexteControler(WDObjet p_sSaisie,WDObjet p_nLongueurMini,WDObjet p_nLongueurMaxi,WDObjet p_sNomChamp,WDObjet p_bChiffre)
	{
		initExecMethodeClasse("SaisieChampTexteControler");
		try
		{
			final WDObjet resultat = new WDBooleen();
			p_sSaisie=WDParametre.traiterParametre(p_sSaisie,1,false,16);
			p_nLongueurMini=WDParametre.traiterParametre(p_nLongueurMini,2,false,8);
			p_nLongueurMaxi=WDParametre.traiterParametre(p_nLongueurMaxi,3,false,8);
			p_sNomChamp=WDParametre.traiterParametre(p_sNomChamp,4,false,16);
			p_bChiffre=WDParametre.traiterParametre(p_bChiffre,5,false,1);
			// The message is cleared first, so a passing call leaves it empty and a failing one
			// holds only this call's text.
			mWD_m_sMessage.setValeur("");
			resultat.setValeur(true);
			// Bounds are inclusive: with min 1 and max 255, a length of 0 or 256 fails, while 1
			// and 255 pass.
			if((WDAPIChaine.taille(p_sSaisie)).opSup(p_nLongueurMaxi)||(WDAPIChaine.taille(p_sSaisie)).opInf(p_nLongueurMini))
			{
				// When min and max differ the text gives a range, e.g. "entre 1 et 255"; when they
				// are equal, e.g. 5 and 5, it reads "doit faire 5 caractères."
				if(p_nLongueurMaxi.opDiff(p_nLongueurMini))
				{
					mWD_m_sMessage.setValeur(mWD_m_sMessage.opPlus((new WDChaineU("Le champ de saisie ")).opPlus(p_sNomChamp).opPlus(" doit faire entre ").opPlus(p_nLongueurMini).opPlus(" et ").opPlus(p_nLongueurMaxi).opPlus(" caractères.")));
				}
				else
				{
					mWD_m_sMessage.setValeur(mWD_m_sMessage.opPlus((new WDChaineU("Le champ de saisie ")).opPlus(p_sNomChamp).opPlus(" doit faire ").opPlus(p_nLongueurMini).opPlus(" caractères.")));
				}
				resultat.setValeur(false);
			}
			// Runs only when digits are forbidden; the pattern matches any string with at least
			// one digit. A CRLF is always prefixed, so a digit-only failure message begins with a
			// line break.
			if((p_bChiffre.getBoolean()==false)&&(WDAPIChaine.verifieExpressionReguliere(p_sSaisie,".*[0-9].*")).getBoolean())
			{
				mWD_m_sMessage.setValeur(mWD_m_sMessage.opPlus((new WDChaineOptionnelle("\r\n")).opPlus((new WDChaineU("Vous ne pouvez pas saisir de chiffre dans le champ de saisie ")).opPlus(p_sNomChamp).opPlus("."))));
				resultat.setValeur(false);
			}
			return resultat;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_saisieChampTexteControler(WDObjet p_sSaisie,WDObjet p_nLongueurMini,WDObjet p_nLongueurMaxi,WDObjet p_sNomChamp)
	{
		// Overload that defaults p_bChiffre to true, so only length is checked.
		return fWD_saisieChampTexteControler(p_sSaisie,p_nLongueurMini,p_nLongueurMaxi,p_sNomChamp,new WDBooleen(true));
	}
	/**
	 * Scans the characters one at a time and returns true at the first one whose type has every
	 * bit of the mask set; it returns false if none matches or the string is empty. E.g. with mask
	 * 3, type 7 gives 7 & 3 = 3, a match, while type 1 gives 1, no match.
	 */
	public WDObjet fWD_caractereControler(WDObjet p_sSaisie,WDObjet p_nTypeCaractereValideSaisie)
	{
		initExecMethodeClasse("CaractèreControler");
		try
		{
			final WDObjet typeCaractere = new WDEntier4();
			final WDObjet iterateur = new WDEntier4();
			p_sSaisie=WDParametre.traiterParametre(p_sSaisie,1,false,16);
			p_nTypeCaractereValideSaisie=WDParametre.traiterParametre(p_nTypeCaractereValideSaisie,2,false,8);
			typeCaractere.setValeur(0);
			// Positions run from 1 to the string length inclusive, matching the bound on the loop
			// below.
			iterateur.setValeur(1);
			while(iterateur.opInfEgal((WDAPIChaine.taille(p_sSaisie))))
			{
				typeCaractere.setValeur((WDAPIChaine.caractType((p_sSaisie.extraireChaine(iterateur.getInt()).getString()))));
				if((typeCaractere.opEtBinaire(p_nTypeCaractereValideSaisie)).opEgal(p_nTypeCaractereValideSaisie))
				{
					return new WDBooleen(true);
				}
				iterateur.opInc();
			}
			return new WDBooleen(false);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	public WDObjet fWD_caractereControler(WDObjet p_sSaisie)
	{
		// Overload that uses a fixed mask of 1280.
		return fWD_caractereControler(p_sSaisie,new WDEntier4(1280));
	}
	public int getModeContexteHF()
	{
		return 1;
	}
}
