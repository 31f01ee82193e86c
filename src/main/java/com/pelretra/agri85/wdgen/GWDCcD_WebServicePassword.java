/*
 * Asks the parent web-service client, under the service name "password", to reset a password.
 * fWD_motDePasseReinitialiser appends the e-mail address to the shared request parameters, runs
 * fWD_appeler, and on success puts a confirmation text in the message member. The class declares
 * no members or properties of its own, so every reflection lookup is passed straight to the
 * parent.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCcD_WebServicePassword extends GWDCcD_WebService
{



	public GWDCcD_WebServicePassword(WDObjet p_sCodeAgri) {
		super(new WDChaineU("password"),p_sCodeAgri);
		initExecConstructeurClasse();try {
			WDParametre.traiterParametre(p_sCodeAgri, 1, false, 16);

		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

	public WDProjet getProjet()
	{
		return GWDPAgri85.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}

	protected WDObjet getMembreByName(String p_sNomMembre)
	{
	
		return super.getMembreByName(p_sNomMembre);
	}


	protected boolean getMembreByIndex(int p_nIndex,WDClasse.Membre p_infoMembre)
	{
		// No own members: every index belongs to the parent class
		return super.getMembreByIndex(p_nIndex, p_infoMembre);
	}

	protected WDPropriete getProprieteByName(String p_sNomPropriete)
	{
   		return super.getProprieteByName(p_sNomPropriete);
	}


	protected WDPropriete getProprieteByIndex(int p_nIndex)
	{
		// No index shift is needed, because this class places no properties ahead of the parent's.
		return super.getProprieteByIndex(p_nIndex);
	}


    protected void destructeur()
    {
    }



	public final static void init()
    {
    	initDeclarationClasse("cD_WebServicePassword");
			finDeclarationClasse();        
    }

	
	
	public WDObjet fWD_motDePasseReinitialiser(WDObjet p_sEmail) {
		initExecMethodeClasse("MotDePasseRéinitialiser");
		
		
		try{
			p_sEmail=WDParametre.traiterParametre(p_sEmail, 1, false, 16);
			WDAPITableau.tableauAjoute(pWD_p_tabParametres, p_sEmail);
			// On a failed call no message is set here, and either way the value returned is the
			// parent's m_bResultat member rather than the call's own result.
			if(fWD_appeler().getBoolean())
			{
				mWD_m_sMessage.setValeur("Un e-mail vous a été envoyé avec votre nouveau mot de passe.");
			}

			return mWD_m_bResultat;
		}finally{
			finExecMethodeClasse();
		}
	}



	public int getModeContexteHF()
	{
		return 1;
	}
}
