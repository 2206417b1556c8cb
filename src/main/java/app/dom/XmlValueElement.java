/*
 * Declares no members beyond those it inherits from XmlElement.
 */
package app.dom;

public interface XmlValueElement extends XmlElement {
}
