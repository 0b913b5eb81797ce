/*
 * Empty model class with no fields or behaviour.
 */
package app.model;

public class User {
}
