/*
 * Empty abstract base that leaves every org.w3c.dom.Document method to subclasses.
 */
package app.dom;

public abstract class DomDocumentBase implements org.w3c.dom.Document
	{
	public DomDocumentBase()
		{}
		
	}
