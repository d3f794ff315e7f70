// Stand-in for JEI (another mod): the one interface the project names, written from its calls.
package mezz.jei.api.runtime;
/**
 * Empty, unlike JEI's.
 */
public interface IRecipesGui {
}
