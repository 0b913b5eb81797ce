/*
 * Hands the running application to AppContext, as a single static step taken during startup.
 */
package startup;

import com.galtaro.device.utils.AppContext;
import com.galtaro.jiws.BaseApplication;

/**
 * 应用启动时的全局初始化：AppContext 需在使用 UserSession、ToastUtils 等工具前设置
 */
public class AppInitializer {

    public static void init(BaseApplication application) {
        AppContext.setContext(application);
    }
}
