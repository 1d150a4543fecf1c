/*
 * ColorEntry subtype with no members of its own; only its type differs.
 */
package com.calnetor.common_chart_v2.data;

public class FlagEntry extends ColorEntry{
}
