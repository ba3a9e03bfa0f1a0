/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.taltenex.adapter.flutter;

public class FlutterNative {
}
