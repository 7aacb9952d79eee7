/*
 * Empty final class with no members, fields or methods.
 */
package com.zalrolix.akazi;

public final class AkaziApp_ComponentTreeDeps {
}
