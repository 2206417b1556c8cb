/*
 * Member-less subtype of XmlParentElement, so it is also an XmlElement.
 */
package app.dom;

public interface XmlExtendedElement extends XmlParentElement
	{
	}
