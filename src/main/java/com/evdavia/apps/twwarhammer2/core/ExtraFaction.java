/*
 * Declares an empty base type with no state or methods. HabilidadesUnits and PuntosUnits extend
 * it.
 */
package com.evdavia.apps.twwarhammer2.core;

public class ExtraFaction {
}
