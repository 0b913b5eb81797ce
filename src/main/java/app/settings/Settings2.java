/*
 * Settings class with only an empty constructor and no state.
 */
package app.settings;

public class Settings2 {

    public Settings2(){
    }
}
