/*
 * Builds a zone → window → department → item-type → matter tree and flat lookups over menu rows,
 * and offers import, save, delete and maintenance operations for the menu and deduplicated-matter
 * tables. Every read loads rows ordered by sort. It drops rows without a type, and GOV-type rows
 * without a web apply URL. It then collapses rows into distinct names with a per-call HashSet
 * inside a sequential stream filter, so each name keeps the position of its first row. getMatters
 * nests generateWindows, generateDepartment, generateItemType and generateMatters, and each of
 * these rescans the whole filtered list using its parent's keys.
 */
package com.quarevan.kqapi.zzsfw.manage;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.quarevan.kqapi.common.enumeration.CommonEnum;
import com.quarevan.kqapi.common.exception.BizException;
import com.quarevan.kqapi.zzsfw.constants.ZzsfwMenuConstant;
import com.quarevan.kqapi.zzsfw.enumeration.ItemTypeEnum;
import com.quarevan.kqapi.zzsfw.model.dto.KqZzsfwMattersDeduplicateDTO;
import com.quarevan.kqapi.zzsfw.model.dto.KqZzsfwMenuDTO;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMattersDeduplicate;
import com.quarevan.kqapi.zzsfw.model.entity.KqZzsfwMenu;
import com.quarevan.kqapi.zzsfw.model.vo.MatterTopVO;
import com.quarevan.kqapi.zzsfw.model.vo.MattersVO;
import com.quarevan.kqapi.zzsfw.model.vo.TreeVO;
import com.quarevan.kqapi.zzsfw.service.IKqZzsfwMatterDeduplicateService;
import com.quarevan.kqapi.zzsfw.service.IKqZzsfwMenuService;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

@Component
@RequiredArgsConstructor
public class MatterManage {

    private static final Logger log = LoggerFactory.getLogger(MatterManage.class);

    /**
     * These three datasource properties are read only by ddl, which opens its own JDBC connection
     * rather than going through the services.
     */
    @Value("${spring.datasource.url}")
    public String url;

    @Value("${spring.datasource.username}")
    public String username;

    @Value("${spring.datasource.password}")
    public String password;

    private final IKqZzsfwMenuService menuService;

    private final IKqZzsfwMatterDeduplicateService matterDeduplicateService;

    /**
     * Returns one node per distinct zone name in first-seen sort order, each with its full
     * subtree. A null zone name still yields one zone node, because a HashSet accepts a single
     * null. That node gets no children, because generateWindows requires a non-blank zone.
     */
    public List<TreeVO> getMatters() {
        List<KqZzsfwMenu> matters = menuService.list(Wrappers.lambdaQuery(KqZzsfwMenu.class)
            .orderByAsc(KqZzsfwMenu::getSort));
        if (CollUtil.isEmpty(matters)) {
            return Collections.emptyList();
        }
        // 先过滤
        List<KqZzsfwMenu> finalMatters = matters.stream().filter(m -> Objects.nonNull(m.getType())
            && (
            !m.getType().equals(ItemTypeEnum.GOV.getCode()) || Objects.nonNull(m.getWebapplyurl()))
        ).collect(Collectors.toList());
        // finalMatters keeps a GOV-type row only when webapplyurl is non-null: a GOV row with no
        // URL is dropped, while an ADDED row with no URL stays. getZones, getWindows,
        // getDepartments and matterList repeat the same filter.
        Set<String> zoneSet = new HashSet<>();

        // zoneSet.add returns false for a name already seen, so only the first row of each zone
        // passes; this relies on the stream being sequential and ordered.
        return finalMatters.stream().filter(m -> zoneSet.add(m.getZoneName())).map(m -> {
            TreeVO zone = new TreeVO();
            zone.setName(m.getZoneName());
            zone.setChilren(generateWindows(m, finalMatters));
            zone.setType(ZzsfwMenuConstant.MENU_TYPE_ZONE);
            return zone;
        }).collect(Collectors.toList());
    }

    /**
     * Gives the same zone list as getMatters without building children, in one pass over the
     * filtered rows.
     */
    public List<TreeVO> getZones() {
        List<KqZzsfwMenu> matters = menuService.list(Wrappers.lambdaQuery(KqZzsfwMenu.class)
            .orderByAsc(KqZzsfwMenu::getSort));
        if (CollUtil.isEmpty(matters)) {
            return Collections.emptyList();
        }
        // 先过滤
        List<KqZzsfwMenu> finalMatters = matters.stream().filter(m -> Objects.nonNull(m.getType())
            && (
            !m.getType().equals(ItemTypeEnum.GOV.getCode()) || Objects.nonNull(m.getWebapplyurl()))
        ).collect(Collectors.toList());
        Set<String> zoneSet = new HashSet<>();
        return finalMatters.stream().filter(m -> zoneSet.add(m.getZoneName())).map(m -> {
            TreeVO zone = new TreeVO();
            zone.setName(m.getZoneName());
            zone.setType(ZzsfwMenuConstant.MENU_TYPE_ZONE);
            return zone;
        }).collect(Collectors.toList());
    }

    /**
     * The zone condition applies only when zoneName is non-blank. A blank or null zone returns
     * distinct window names across all zones, so two zones sharing a window name give one node.
     */
    public List<TreeVO> getWindows(String zoneName) {
        List<KqZzsfwMenu> matters = menuService.list(Wrappers.lambdaQuery(KqZzsfwMenu.class)
            .eq(StringUtils.isNotBlank(zoneName), KqZzsfwMenu::getZoneName, zoneName)
            .orderByAsc(KqZzsfwMenu::getSort));
        if (CollUtil.isEmpty(matters)) {
            return Collections.emptyList();
        }
        // 先过滤
        List<KqZzsfwMenu> finalMatters = matters.stream().filter(m -> Objects.nonNull(m.getType())
            && (
            !m.getType().equals(ItemTypeEnum.GOV.getCode()) || Objects.nonNull(m.getWebapplyurl()))
        ).collect(Collectors.toList());
        Set<String> windowSet = new HashSet<>();
        return finalMatters.stream().filter(m -> windowSet.add(m.getWindow())).map(m -> {
            TreeVO window = new TreeVO();
            window.setName(m.getWindow());
            window.setType(ZzsfwMenuConstant.MENU_TYPE_WINDOW);
            return window;
        }).collect(Collectors.toList());
    }

    /**
     * Both conditions are optional in the same way. Departments are deduplicated by name alone, so
     * one department name under several windows appears once.
     */
    public List<TreeVO> getDepartments(String zoneName, String windowName) {
        List<KqZzsfwMenu> matters = menuService.list(Wrappers.lambdaQuery(KqZzsfwMenu.class)
            .eq(StringUtils.isNotBlank(windowName), KqZzsfwMenu::getWindow, windowName)
            .eq(StringUtils.isNotBlank(zoneName), KqZzsfwMenu::getZoneName, zoneName)
            .orderByAsc(KqZzsfwMenu::getSort));
        if (CollUtil.isEmpty(matters)) {
            return Collections.emptyList();
        }
        // 先过滤
        List<KqZzsfwMenu> finalMatters = matters.stream().filter(m -> Objects.nonNull(m.getType())
            && (
            !m.getType().equals(ItemTypeEnum.GOV.getCode()) || Objects.nonNull(m.getWebapplyurl()))
        ).collect(Collectors.toList());

        Set<String> departmentSet = new HashSet<>();
        return finalMatters.stream().filter(m -> departmentSet.add(m.getDepartment())).map(m -> {
            TreeVO department = new TreeVO();
            department.setName(m.getDepartment());
            department.setType(ZzsfwMenuConstant.MENU_TYPE_DEPARTMENT);
            return department;
        }).collect(Collectors.toList());
    }

    /**
     * Each eq is added only when its condition holds, so a null type or blank names widen the
     * query. Every surviving row becomes one MattersVO, without deduplication, copied by property
     * name and then given matterName from itemName.
     */
    public List<MattersVO> matterList(String zoneName, String windowName, String department,
        Integer type) {
        List<KqZzsfwMenu> matters = menuService.list(Wrappers.lambdaQuery(KqZzsfwMenu.class)
            .eq(StringUtils.isNotBlank(windowName), KqZzsfwMenu::getWindow, windowName)
            .eq(StringUtils.isNotBlank(zoneName), KqZzsfwMenu::getZoneName, zoneName)
            .eq(StringUtils.isNotBlank(department), KqZzsfwMenu::getDepartment, department)
            .eq(Objects.nonNull(type), KqZzsfwMenu::getType, type)
            .orderByAsc(KqZzsfwMenu::getSort));
        if (CollUtil.isEmpty(matters)) {
            return Collections.emptyList();
        }
        // 先过滤
        List<KqZzsfwMenu> finalMatters = matters.stream().filter(m -> Objects.nonNull(m.getType())
            && (
            !m.getType().equals(ItemTypeEnum.GOV.getCode()) || Objects.nonNull(m.getWebapplyurl()))
        ).collect(Collectors.toList());
        return finalMatters.stream().map(m -> {
            MattersVO mattersVO = BeanUtil.copyProperties(m, MattersVO.class);
            mattersVO.setMatterName(m.getItemName());
            mattersVO.setId(m.getId());
            return mattersVO;
        }).collect(Collectors.toList());
    }

    /**
     * Returns null when no row has this primary key. No type or URL filter is applied, so a GOV
     * row without a URL is still returned.
     */
    public MattersVO matter(Long id) {
        KqZzsfwMenu matter = menuService.getById(id);
        if (Objects.isNull(matter)) {
            return null;
        }
        MattersVO mattersVO = BeanUtil.copyProperties(matter, MattersVO.class);
        mattersVO.setMatterName(matter.getItemName());
        mattersVO.setId(matter.getId());
        return mattersVO;
    }

    /**
     * The windowSet is fresh per call, so the same window name can appear under different zones.
     */
    private List<TreeVO> generateWindows(KqZzsfwMenu menu, List<KqZzsfwMenu> matters) {
        Set<String> windowSet = new HashSet<>();
        return matters.stream()
            .filter(m -> StringUtils.isNotBlank(m.getZoneName()) && m.getZoneName()
                .equals(menu.getZoneName()) && windowSet.add(m.getWindow()))
            .map(m -> {
                TreeVO window = new TreeVO();
                window.setName(m.getWindow());
                window.setChilren(generateDepartment(m, matters));
                window.setType(ZzsfwMenuConstant.MENU_TYPE_WINDOW);
                return window;
            }).collect(Collectors.toList());
    }

    /**
     * Matching on both window and zone keeps separate departments for a window name that two zones
     * share.
     */
    private List<TreeVO> generateDepartment(KqZzsfwMenu menu, List<KqZzsfwMenu> matters) {
        Set<String> departmentSet = new HashSet<>();
        return matters.stream().filter(
                m -> StringUtils.isNotBlank(m.getWindow()) && m.getWindow().equals(menu.getWindow())
                    && m.getZoneName().equals(menu.getZoneName())
                    && departmentSet.add(m.getDepartment())).map(m -> {
                    TreeVO department = new TreeVO();
                    department.setName(m.getDepartment());
                    department.setChilren(generateItemType(m, matters));
                    department.setType(ZzsfwMenuConstant.MENU_TYPE_DEPARTMENT);
                    return department;
                }

        ).collect(Collectors.toList());
    }

    /**
     * Objects.equals groups null departments together. When ItemTypeEnum.match returns null for a
     * code, the mapper yields null and the trailing filter drops it, so that code adds no node.
     */
    private List<TreeVO> generateItemType(KqZzsfwMenu menu, List<KqZzsfwMenu> matters) {

        Set<Integer> typeSet = new HashSet<>();
        return matters.stream().filter(
                m -> StringUtils.isNotBlank(m.getWindow()) && m.getWindow().equals(menu.getWindow())
                    && m.getZoneName().equals(menu.getZoneName())
                    && Objects.equals(m.getDepartment(), menu.getDepartment())
                    && Objects.nonNull(m.getType())
                    && typeSet.add(m.getType())).map(m -> {
                    TreeVO menuType = new TreeVO();
                    ItemTypeEnum itemTypeEnum = ItemTypeEnum.match(m.getType());
                    if (Objects.nonNull(itemTypeEnum)) {
                        menuType.setName(itemTypeEnum.getDesc());
                        menuType.setChilren(generateMatters(m, matters));
                        menuType.setType(ZzsfwMenuConstant.MENU_ITEM_TYPE);
                        return menuType;
                    }
                    return null;
                }

        ).filter(Objects::nonNull).collect(Collectors.toList());

    }

    /**
     * Leaves are every row matching menu's type, department, window and zone, with no
     * deduplication. GOV rows also need hasUrl equal to CommonEnum.YES's code, which is a stricter
     * test than the earlier webapplyurl check. A blank department never matches.
     */
    private List<TreeVO> generateMatters(KqZzsfwMenu menu, List<KqZzsfwMenu> matters) {
        return matters.stream().filter(
                m -> Objects.nonNull(m.getType()) && m.getType().equals(menu.getType()) && (
                    !m.getType().equals(ItemTypeEnum.GOV.getCode())
                        || (Objects.nonNull(m.getHasUrl()) && m.getHasUrl().equals(CommonEnum.YES.getCode())))
                    && StringUtils.isNotBlank(m.getDepartment()) && m.getDepartment()
                    .equals(menu.getDepartment()) && m.getWindow().equals(menu.getWindow())
                    && m.getZoneName().equals(menu.getZoneName())).map(m -> {
                    TreeVO matter = new TreeVO();
                    matter.setName(m.getItemName());
                    matter.setUrl(m.getWebapplyurl());
                    // The leaf id is itemRowid, not the primary key that matterList and matter
                    // return.
                    matter.setId(m.getItemRowid());
                    matter.setSort(m.getSort());
                    matter.setType(ZzsfwMenuConstant.MENU_TYPE_MATTER);
                    matter.setServiceContent(m.getServiceContent());
                    matter.setServiceProcess(m.getServiceProcess());
                    matter.setTelephone(m.getTelephone());
                    return matter;
                }

        ).collect(Collectors.toList());

    }

    /**
     * "limit 10" is appended verbatim to the SQL, so a table with fewer than ten rows returns them
     * all. Rows tied on countNum have no fixed order.
     */
    public List<MatterTopVO> topTen() {
        List<KqZzsfwMattersDeduplicate> topTen = matterDeduplicateService.list(
            Wrappers.lambdaQuery(KqZzsfwMattersDeduplicate.class)
                .orderByDesc(KqZzsfwMattersDeduplicate::getCountNum)
                .last("limit 10"));
        return topTen.stream().map(m -> {
            MatterTopVO vo = new MatterTopVO();
            vo.setMatterName(m.getQlName());
            vo.setWebapplyurl(m.getWebapplyurl());
            vo.setCount(m.getCountNum());
            return vo;
        }).collect(Collectors.toList());
    }

    /**
     * A null DTO returns the failure text without a database call. On success, the reply embeds
     * the entity's toString.
     */
    public String save(KqZzsfwMenuDTO dto) {
        if (Objects.isNull(dto)) {
            return "保存失败 传入为空";
        }
        KqZzsfwMenu entity = BeanUtil.copyProperties(dto, KqZzsfwMenu.class);
        if (menuService.save(entity)) {
            return "保存成功 :" + entity;
        }
        return "保存失败";
    }

    /**
     * Follows the same pattern for the table that topTen reads.
     */
    public String saveDup(KqZzsfwMattersDeduplicateDTO dto) {
        if (Objects.isNull(dto)) {
            return "保存失败 传入为空";
        }
        KqZzsfwMattersDeduplicate entity = BeanUtil.copyProperties(dto,
            KqZzsfwMattersDeduplicate.class);
        if (matterDeduplicateService.save(entity)) {
            return "保存成功 :" + entity;
        }
        return "保存失败";
    }

    /**
     * The wrapper carries no conditions, so the delete matches every menu row, and the reply is
     * the same whatever remove returns.
     */
    public String removeAll() {
        menuService.remove(Wrappers.lambdaQuery(KqZzsfwMenu.class));
        return "删除成功";
    }

    public String removeAllDup() {
        matterDeduplicateService.remove(Wrappers.lambdaQuery(KqZzsfwMattersDeduplicate.class));
        return "删除成功";
    }

    /**
     * Reads the first sheet of an .xlsx upload and inserts one ADDED-type menu row per visible
     * sheet row, one save at a time.
     */
    public String uploadMenu(MultipartFile file) throws IOException {
        InputStream inputStream = file.getInputStream();
        Workbook workbook = new XSSFWorkbook(inputStream);
        Assert.notNull(workbook);
        // 创建工作表对象
        Sheet sheet = workbook.getSheetAt(0);
        // 获取最后一行的行号
        int rownum = sheet.getLastRowNum();
        Integer num = 1;
        // getLastRowNum is the zero-based last index, hence the <= bound. Starting at 2 skips the
        // first two rows. Missing or hidden rows are skipped and are not counted by num.
        for (int i = 2; i <= rownum; i++) {
            Row row = sheet.getRow(i);
            if (row == null || row.getZeroHeight()) {
                continue;  // 跳过空行和隐藏的行
            }
            System.out.println("记数:" + num++);
            // Columns 0 and 2–6 use getCell with no missing-cell policy and read string values, so
            // they must be present text cells.
            String zoneName = row.getCell(0).getStringCellValue();
            System.out.println(zoneName);
            DecimalFormat decimalFormat = new DecimalFormat("#");
            // Pattern "#" rounds column 1 to a whole-number string before parsing: 3.0 gives "3",
            // and 2.5 gives "2" under half-even rounding. A missing cell is created blank, and a
            // blank cell's numeric value is 0.
            Integer sort = Integer.valueOf(decimalFormat.format(row.getCell(1, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).getNumericCellValue()));
            System.out.println(sort);
            String windowName = row.getCell(2).getStringCellValue();
            System.out.println(windowName);
            String department = row.getCell(3).getStringCellValue();
            System.out.println(department);
            String itemName = row.getCell(4).getStringCellValue();
            System.out.println(itemName);
            String serviceContent = row.getCell(5).getStringCellValue();
            System.out.println(serviceContent);
            String serviceProcess = row.getCell(6).getStringCellValue();
            System.out.println(serviceProcess);
            // A numeric phone is formatted with "#.#######", so 12345678901 stays "12345678901"
            // rather than scientific notation. Any other cell type, including blank, leaves
            // telephone as "".
            CellType cellType = row.getCell(7, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).getCellType();
            String telephone = "";
            if (cellType.equals(CellType.STRING)) {
                telephone = row.getCell(7).getStringCellValue();
                System.out.println(telephone);
            } else if (cellType.equals(CellType.NUMERIC)) {
                DecimalFormat decimalFormat2 = new DecimalFormat("#.#######");
                telephone = decimalFormat2.format(row.getCell(7).getNumericCellValue());
                System.out.println(telephone);
            }
            KqZzsfwMenu menu = new KqZzsfwMenu();
            menu.setItemName(itemName);
            menu.setZoneName(zoneName);
            menu.setWindow(windowName);
            menu.setDepartment(department);
            menu.setServiceContent(serviceContent);
            menu.setServiceProcess(serviceProcess);
            menu.setTelephone(telephone);
            // Fixing the type to ADDED means imported rows pass the GOV URL filter without a
            // webapplyurl.
            menu.setType(ItemTypeEnum.ADDED.getCode());
            menu.setCreateOn(LocalDateTime.now());
            menu.setSort(sort);
            menuService.save(menu);
        }

        return "upload success!";
    }

    /**
     * Runs the statement through executeUpdate on a new MySQL JDBC connection, which
     * try-with-resources closes. Any failure, including driver loading, is printed and rethrown as
     * BizException with the original message.
     */
    public String ddl(String sql) {
        try {
            Class.forName("com.mysql.cj.jdbc.Driver");
            try (Connection connection = DriverManager.getConnection(url, username,
                password); Statement statement = connection.createStatement()) {
                statement.executeUpdate(sql);
                System.out.println(" Table updated successfully.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException(e.getMessage());
        }

        return "success!";
    }

    /**
     * Appends "服务" to each non-blank window name that lacks it and updates each such row
     * separately. Names already ending in it are untouched, so a second run changes nothing.
     */
    public String update4_10(){
        List<KqZzsfwMenu> list = menuService.list();
        for (KqZzsfwMenu menu : list) {
            if(StringUtils.isNotBlank(menu.getWindow()) && !menu.getWindow().endsWith("服务")){
                menu.setWindow(menu.getWindow() + "服务");
                menuService.updateById(menu);
            }
        }
        return "success!";

    }
}
