/*
 * Gives callers a SearchDao without their knowing how it is built.
 */
package app.unicode.db;

public interface DaoProvider {

	SearchDao getDao();
}
