package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;

/**
 * DE CLASSE cE_UtilisateurSingleton
 * Description : Moyen d'accéder à l'instance du cE_Utilisateur dans tous le projet.
 * 		cE_UtilisateurSingleton::InstanceRecuperer() renvoi le cE_Utilisateur
 * 		Si besoin d'utiliser le cE_Utilisateur dans une autre classe/collec de classes : 
 * 		Passer le cE_UtilisateurSingleton en paramètre de l'autre classe/collec de classes
 */
class GWDCcE_UtilisateurSingleton extends WDClasse
{
		// DE MEMBRE de Classe mg_pclCE_Utilisateur
	public static WDObjet mWD_mg_pclCE_Utilisateur = new WDInstanceDynamique(GWDCcE_Utilisateur.class);
	
	@Override
	public WDProjet getProjet()
	{
		return GWDPAgri85.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}
	
	@Override
	protected WDObjet getMembreByName(String pNomMembre)
	{
		if(pNomMembre.equals("mg_pclce_utilisateur"))
			return mWD_mg_pclCE_Utilisateur;
	
		return super.getMembreByName(pNomMembre);
	}
	
	@Override
	protected boolean getMembreByIndex(final int pnIndice,final WDClasse.Membre pMembre)
	{
		switch (pnIndice)
		{
			case 0 :
				pMembre.m_refMembre=mWD_mg_pclCE_Utilisateur;
				pMembre.m_strNomMembre="mWD_mg_pclCE_Utilisateur";
				// Marked static: this single member is shared by every instance of the class.
				pMembre.m_bStatique=true;
				pMembre.m_strNomMembreWL="mg_pclCE_Utilisateur";
				pMembre.m_bSerialisable=true;
				pMembre.m_strNomSerialisation=null;
				pMembre.m_strMapping=null;
				return true;
			default :
				// Only one member is declared here, so the parent receives the index minus 1.
				return super.getMembreByIndex(pnIndice - 1,pMembre);
		}
	}
	
	@Override
	protected WDPropriete getProprieteByName(String pNomPropriete)
	{
		return super.getProprieteByName(pNomPropriete);
	}
	
	@Override
	protected WDPropriete getProprieteByIndex(final int pnIndice)
	{
		// There are no properties of its own, so the index is passed to the parent unchanged.
		return super.getProprieteByIndex(pnIndice);
	}
	
	public static void init()
	{
		initDeclarationClasse("cE_UtilisateurSingleton");
		finDeclarationClasse();
	}
	
		// DECLARATION DU CONSTRUCTEUR DE LA CLASSE cE_UtilisateurSingleton
	public  GWDCcE_UtilisateurSingleton()
	{
		initExecConstructeurClasse();
		try {
	
		} finally {
			finExecConstructeurClasse();
		}
	}
	
		// DECLARATION DE LA METHODE STATIQUE InstanceRecuperer() AVEC 0 PARAMETRES
	public static WDObjet fWD_instanceRecuperer()
	{
		initExecMethodeStatiqueClasse("InstanceRecuperer","cE_UtilisateurSingleton");
		try {
			// NULL == mg_pclCE_Utilisateur
			if (mWD_mg_pclCE_Utilisateur.isNull()) {
				mWD_mg_pclCE_Utilisateur.setValeur(new GWDCcE_Utilisateur());
			}
			// The static holder itself is returned, not a copy, so every caller shares the same
			// instance.
			return mWD_mg_pclCE_Utilisateur;
		} finally {
			finExecMethodeClasse();
		}
	}
	
		// DECLARATION DE LA METHODE STATIQUE InstanceDetruire() AVEC 0 PARAMETRES
	public static void fWD_instanceDetruire()
	{
		initExecMethodeStatiqueClasse("InstanceDetruire","cE_UtilisateurSingleton");
		try {
			// Releases through the shared static holder, which is the same object every caller
			// received from fWD_instanceRecuperer.
			mWD_mg_pclCE_Utilisateur.liberer();
		} finally {
			finExecMethodeClasse();
		}
	}
	
		// DESTRUCTEUR
	@Override
	protected void destructeur()
	{
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
