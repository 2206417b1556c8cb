/*
 * Marker interface refining XmlElement with no members; XmlItemElement builds on it.
 */
package app.dom;

public interface XmlDataElement extends XmlElement
	{
	}
