/*
 * Empty final class, carrying no fields, constructors or methods of its own.
 */
package app.model;

public final class TokenResult {}
