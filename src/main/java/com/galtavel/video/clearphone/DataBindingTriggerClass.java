/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.galtavel.video.clearphone;

public class DataBindingTriggerClass {
}
