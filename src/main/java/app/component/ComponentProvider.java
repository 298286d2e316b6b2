package app.component;

import com.volcengine.onekit.component.Component;

import java.util.List;

/// <summary>
/// 提供者：组件提供接口（Java 版）
/// </summary>
public interface ComponentProvider {

    /// <summary>
    /// 获取组件列表
    /// </summary>
    /// <returns>组件列表</returns>
    List<Component> getComponents();

}
