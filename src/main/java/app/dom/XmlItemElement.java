/*
 * Empty refinement of XmlDataElement, and through it of XmlElement.
 */
package app.dom;

public interface XmlItemElement extends XmlDataElement
	{
	}
