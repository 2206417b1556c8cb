/*
 * XmlElement subtype without members, usable only as a type tag.
 */
package app.dom;

public interface XmlRecordElement extends XmlElement
	{
	}
