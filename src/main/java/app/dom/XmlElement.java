/*
 * Base type joining W3C Node and Element; every other Xml interface here extends it.
 */
package app.dom;

public interface XmlElement extends org.w3c.dom.Node, org.w3c.dom.Element
	{
	}
