/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.galtavel.video.clearphone.bean;

public class AppEntity_$$ExternalSynthetic0 {
}
