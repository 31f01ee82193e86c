/*
 * Builds a user-facing error message: fWD_messageGenerer writes a fixed text into the inherited
 * p_sMessage, appends a CRLF and the result of WDAPIVM.exceptionInfo for the selector it passes,
 * and returns that property. The class declares no members or properties of its own, so every
 * lookup is forwarded unchanged to its parent.
 */
package com.pelretra.agri85.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCcU_Exception extends GWDCcUtilitaire
{
	public GWDCcU_Exception()
	{
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPAgri85.getInstance();
	}
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPAgri85.getInstance();
	}
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(final String pStrNomMembreWL)
	{
		return super.getMembreByName(pStrNomMembreWL);
	}
	protected boolean getMembreByIndex(final int piIndiceMembre, final fr.pcsoft.wdjava.core.poo.WDClasse.Membre pStructMembre)
	{
		return super.getMembreByIndex(piIndiceMembre+0, pStructMembre);
	}
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(final String pStrNomProprieteWL)
	{
		return super.getProprieteByName(pStrNomProprieteWL);
	}
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(final int piIndicePropriete)
	{
		return super.getProprieteByIndex(piIndicePropriete+0);
	}
	public int getModeContexteHF()
	{
		return 1;
	}
	public static void init()
	{
		initDeclarationClasse("cU_Exception");
		finDeclarationClasse();
	}
	@Override
	protected void destructeur()
	{
	}
	public fr.pcsoft.wdjava.core.WDObjet fWD_messageGenerer()
	{
		initExecMethodeClasse("MessageGénérer");
		try
		{
			// The fixed text is assigned first, so each call starts over and the message never
			// carries text from an earlier call.
			pWD_p_sMessage.setValeur("Oups... Une erreur est survenue.");
			pWD_p_sMessage.setValeur(pWD_p_sMessage.opPlus(new WDChaineU("\r\n").opPlus(WDAPIVM.exceptionInfo(19))));
			return pWD_p_sMessage;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
}
